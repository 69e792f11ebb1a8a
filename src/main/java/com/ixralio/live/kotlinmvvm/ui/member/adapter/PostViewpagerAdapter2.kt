/*
 * A RecyclerView adapter that renders one poster page per image URL in datas, using the
 * item_poster layout. onCreateViewHolder inflates the layout, and the inner holder caches its
 * child views once. onBindViewHolder loads the poster, fills the user and share text from info,
 * and registers a layout listener. That listener passes the code view to createQr, which encodes
 * the share URL into a bitmap matching the view's width.
 */
package com.ixralio.live.kotlinmvvm.ui.member.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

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
class PostViewpagerAdapter2(var datas: List<String>, var info: PostInfoData?, var context: Context) :
    RecyclerView.Adapter<PostViewpagerAdapter2.BaseViewHolder>() {

    /**
     * Set only by setItemView; reading it, directly or through itemView, before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var constraintLayout: View

    val itemView: View
        get() = constraintLayout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false)
      val view=  BaseViewHolder(inflate)
        return view
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    private fun setItemView(view: View) {
        constraintLayout = view
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so the lookup stays within datas.
        ImageParseUtil.showPostImage(this.context, holder.postImageView, datas.get(position))
        info?.let {
            ImageParseUtil.showCircleImage(context, holder.header, it.user?.head_url)
            it.user?.let {
                holder.name.text = it.nick_name
            }
            holder.desc.text = it.share_user?.desc
            holder.chili.text = it.share_user?.title

            it.share_user?.http_url?.let {
                // This listener is never removed, so createQr runs again on every global layout of
                // the code view and re-encodes at the width current at that moment.
                holder.codeImageView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        createQr(holder.codeImageView, it)
                    }
                })
            }

        }
    }

    /**
     * There is no width check here. If a layout pass reports a width of 0, Bitmap.createBitmap
     * throws and the catch below prints the error.
     */
    private fun createQr(imageView: ImageView, content: String) {
        val min = imageView.width

        //生成二维码,二维码的边宽和imageView的边宽相等
        //让二维码的四周没有空白
        val hst = Hashtable<EncodeHintType, String>()
        // With no quiet zone, the code fills the whole view.
        hst[EncodeHintType.MARGIN] = "0"

        try {
            //生成二维码矩阵(使用ZXing框架)
            val encode = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, min, min, hst)
            // The module at column x, row y is stored at y * min + x; with min 150, the point (10,
            // 1) is index 160.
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
            // Stride min copies the buffer row by row into the full square.
            bitmap.setPixels(pixel, 0, min, 0, 0, min, min)

            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds each child view once when the holder is created, so every later bind reuses these
     * references.
     */
    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var postImageView: ImageView = itemView.findViewById(R.id.poster)
        var header: ImageView = itemView.findViewById(R.id.header)
        var name: AppCompatTextView = itemView.findViewById(R.id.name)
        var desc = itemView.findViewById<AppCompatTextView>(R.id.introduce)
        var chili = itemView.findViewById<AppCompatTextView>(R.id.chili)
        var codeImageView = itemView.findViewById<AppCompatImageView>(R.id.code)
        var share_pic = itemView.findViewById<ConstraintLayout>(R.id.share_pic)

    }


}
