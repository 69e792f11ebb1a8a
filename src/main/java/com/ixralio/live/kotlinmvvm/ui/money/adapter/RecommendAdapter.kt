/*
 * Binds each Recommender into an item_recommend_v2 row. The constructor's type picks the text
 * layout: 0 shows the registration time and mobile number, and 1 shows a team-total line and adds
 * levelname after the number when one is set. After the text is set, vip_level picks the badge
 * image.
 */
package com.ixralio.live.kotlinmvvm.ui.money.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.Recommender

class RecommendAdapter(var type:Int,data: MutableList<Recommender>) :
    BaseQuickAdapter<Recommender, BaseViewHolder>(R.layout.item_recommend_v2, data) {

    override fun convert(helper: BaseViewHolder, item: Recommender) {
        val view = helper.getView<AppCompatImageView>(R.id.vip_level)
        // A type other than 0 or 1 leaves both text views unchanged.
        when(type){
            0 -> {
                helper.getView<AppCompatTextView>(R.id.tv_time).text = item.register_time
                helper.getView<AppCompatTextView>(R.id.tv_user_name).text = item.mobile_num
            }
            1 -> {
                // With profit "15.5", this reads 团队总业绩:15.5元, then two spaces, then register_time.
                helper.getView<AppCompatTextView>(R.id.tv_time).text = String.format("团队总业绩:%s元  %s",item.profit,item.register_time)
                if (item.levelname.isEmpty()){
                    helper.getView<AppCompatTextView>(R.id.tv_user_name).text = item.mobile_num
                }else{
                    // With mobile_num "138x" and levelname "A", the name reads "138x(A)".
                    helper.getView<AppCompatTextView>(R.id.tv_user_name).text = String.format("%s(%s)",item.mobile_num,item.levelname)
                }

            }
        }
        // Values "1" to "3" set a drawable and "0" clears it, so a recycled row never keeps an old
        // badge for these values. Any other value leaves the view as it was.
        when (item.vip_level) {
            "0"->{
                view.background = null
                view.setImageDrawable(null)
            }
            "1"->{
                view.setImageResource(R.drawable.icon_vip_1)
            }
            "2"->{
                view.setImageResource(R.drawable.icon_vip_2)
            }
            "3"->{
                view.setImageResource(R.drawable.icon_vip_3)
            }
        }
    }

}
