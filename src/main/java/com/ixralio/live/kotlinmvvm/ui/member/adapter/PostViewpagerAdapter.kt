/*
 * Binds each poster image URL in a pager to the item_poster layout and overlays the shared user's
 * avatar, nickname, description, title and a QR code. convert loads the poster and, when info is
 * present, fills the user fields. If a share URL exists, it waits for a layout pass that gives the
 * code view a width, and then createQr encodes the URL into a square bitmap of exactly that width.
 * setSelectPosition stores an index and requests a full rebind.
 */
package com.ixralio.live.kotlinmvvm.ui.member.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.ixralio.live.R
import com.ixralio.live.kotlinmvvm.data.model.bean.PostInfoData
import com.ixralio.live.mvp.version.util.ImageParseUtil

import java.util.Hashtable

/**
 * 海报
 * */
class PostViewpagerAdapter(datas: List<String>, var info: PostInfoData?, context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_poster, datas) {

    /**
     * Holds -1 until setSelectPosition is first called.
     */
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: String) {

        val posterView: ImageView = helper.getView(R.id.poster)

        val header: ImageView = helper.getView(R.id.header)

        val name: AppCompatTextView = helper.getView(R.id.name)

        val introduce = helper.getView<AppCompatTextView>(R.id.introduce)

        val chili = helper.getView<AppCompatTextView>(R.id.chili)

        val codeImg = helper.getView<AppCompatImageView>(R.id.code)

        val cl = helper.getView<ConstraintLayout>(R.id.share_pic)

        ImageParseUtil.showPostImage(mContext, posterView, item)


        // All overlay fields come from info; when info is null, only the poster image is loaded
        // for this item.
        info?.let {
            ImageParseUtil.showCircleImage(mContext, header, it.user?.head_url)
            it.user?.let {
                name.text = it.nick_name
            }
            introduce.text = it.share_user?.desc
            chili.text = it.share_user?.title

            // Without a share URL, no listener is registered and no code is drawn for this item.
            it.share_user?.http_url?.let {
                // The listener is added on every bind and removes itself once the view has a
                // width, so each bind draws the code a single time.
                codeImg.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (codeImg.width > 0) {
                            codeImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            createQr(codeImg, it)
                        }
                    }
                })
            }

        }
    }

    /**
     * Sizes the code from the view's current width, so it must run after layout; the caller only
     * invokes it once the width is positive. Any encoding or bitmap failure is printed and leaves
     * the image unchanged.
     */
    private fun createQr(imageView: ImageView, content: String) {
        val min = imageView.width

        //生成二维码,二维码的边宽和imageView的边宽相等
        //让二维码的四周没有空白
        val hst = Hashtable<EncodeHintType, String>()
        // A zero margin drops the quiet zone, so the modules stretch to the edges of the square.
        hst[EncodeHintType.MARGIN] = "0"

        try {
            //生成二维码矩阵(使用ZXing框架)
            val encode = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, min, min, hst)
            // A row-major ARGB buffer: the module at column x, row y goes to index y * min + x.
            // For example, with min 200 the point (3, 2) is index 403.
            val pixel = IntArray(min * min)
            //沿着Y轴从上到下遍历
            for (y in 0 until min) {
                //x轴从左到右遍历
                for (x in 0 until min) {
                    //zxing中的boolean值已经处理好了类似镂空和方形边角
                    if (encode[x, y]) {
                        pixel[y * min + x] = Color.BLACK
                    } else {
                        pixel[y * min + x] = Color.WHITE
                    }
                }
            }
            //把二维码的色值数组赋值bitmap，ARGB_8888色值最准确
            val bitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888)
            // Offset 0 and stride min match the row-major layout of pixel, so the whole min by min
            // square is copied.
            bitmap.setPixels(pixel, 0, min, 0, 0, min, min)

            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the index and rebinds every item through notifyDataSetChanged, not just the changed
     * ones.
     */
    fun setSelectPosition(postion: Int) {
        this.selectPosition = postion
        notifyDataSetChanged()

    }


}
