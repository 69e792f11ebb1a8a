/*
 * Lets the user pick a video from the device, build a thumbnail (or choose a cover image), upload
 * the video to OSS, and then publish it with the cover and the typed text. Control goes from the
 * picker result into createVideoThumb, which fills publishVideoEntity and pic_url. A menu tap then
 * starts publishVideo, whose upload callbacks post Messages to handler on the main looper. When
 * the upload succeeds, handler calls requestViewModel.publishVideo, and the LiveData observer
 * either broadcasts the publish event and finishes or shows the error. The fields content, pic_url
 * and tag carry state between these steps, so publishing only works after a video has been chosen.
 */
package com.ixralio.live.kotlinmvvm.ui.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lc.library.tool.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixralio.live.R
import com.ixralio.live.app.base.YSJApplication
import com.ixralio.live.app.event.EventPublish
import com.ixralio.live.app.utils.ImageSelectHelper
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.databinding.ActivityPublishPersonWorkBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity
import com.ixralio.live.kotlinmvvm.data.model.bean.PublishVideoEntity
import com.ixralio.live.kotlinmvvm.util.KeyboardktUtils
import com.ixralio.live.kotlinmvvm.util.OssUploadUtil
import com.ixralio.live.kotlinmvvm.util.VideoThumbnailLoader
import com.ixralio.live.kotlinmvvm.viewModel.request.RequestPublishVideoModelView
import com.ixralio.live.mvp.version.util.ImageParseUtil
import kotlinx.android.synthetic.main.activity_publish_person_work.*
import me.jessyan.art.utils.ArtUtils
import org.simple.eventbus.EventBus

/**
 * Picking, upload progress and the final publish request all run inside this one screen.
 */
class PublishVideoActivity: BaseVmDbActivity<RequestPublishVideoModelView,ActivityPublishPersonWorkBinding>() {





    override  fun layoutId(): Int {
        return R.layout.activity_publish_person_work
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_menu.text = "发布"
        tv_menu.visibility = View.VISIBLE
        tv_menu.setTextColor(ContextCompat.getColor(this, R.color.red_ef1d1d))
        tv_title_name.text = "发布作品"
        //添加作品
        add_video.setOnClickListener {
            // Storage read permission is requested on every tap; the picker opens only if it is
            // granted, and a refusal shows a toast instead.
            RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        val mIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(mIntent, REQUEST_VIDEO_CODE)
                    } else {
                        ToastUtils.showShort("请允许读写权限")
                    }
                }

        }
        tv_menu.setOnClickListener {
            KeyboardktUtils.hideKeyboard(tv_menu)
            // The text is captured here because it is only sent later, when the upload-finished
            // message reaches handler.
            content = tv_tips.text.toString()
            if (publishVideoEntity != null){
                publishVideo(publishVideoEntity!!)
            } else {
                ToastUtils.showShort("请先选择视频...")
            }

        }
        // A new single-image helper is built on each tap, and its callback overwrites pic_url, so
        // a chosen cover replaces the generated thumbnail.
        add_cover.setOnClickListener {
            mHeaderSelectHelper = ImageSelectHelper(this).setMax(1).
                setEnableCrop(false).setEnablePreview(true).setCallBack(callBack)
            mHeaderSelectHelper!!.startGallery()
        }
        // Hides the soft keyboard when the menu view loses focus.
        tv_menu.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = YSJApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun showLoading(message: String) {
        view_loading.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        view_loading.visibility = View.GONE
    }
    /**
     * Request code for the system video picker, matched in onActivityResult.
     */
    private val REQUEST_VIDEO_CODE = 102
    private var mHeaderSelectHelper: ImageSelectHelper? = null
    var publishVideoEntity: PublishVideoEntity? = null
    var tag: String? = null
    var pic_url: String? = null
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, PublishVideoActivity::class.java)
            context.startActivity(intent)
        }
    }

    //请求VM以及数据更新
    val requestViewModel: RequestPublishVideoModelView by lazy {
        // Uses the application-scoped AndroidViewModel factory, so the view model is created only
        // on first access.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        ).get(RequestPublishVideoModelView::class.java)
    }

    override fun createObserver() {
        // Reached only after a publish request; loading is dismissed in both branches, and success
        // also notifies other screens through the named EventBus event.
        requestViewModel.publishVideoLiveData.observe(this, Observer { state->
            dismissLoading()
            if (state.isSuccess){
                EventBus.getDefault().post(EventPublish(), "EVENT_PUBLISH_VIDEO")
                finish()
            }else{
                ToastUtils.showShort(state.errorMsg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The video picker result is handled here, and results with code 188 are forwarded to
        // mHeaderSelectHelper so its callback can run.
        if (requestCode == REQUEST_VIDEO_CODE) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                createVideoThumb(data)
            }
        } else if (requestCode == 188) {
            // 封面图片选择结果
            if (mHeaderSelectHelper != null && data != null) {
                mHeaderSelectHelper!!.onResult(requestCode, resultCode, data)
            }
        }
    }

    private fun createVideoThumb(data: Intent) {
        // Columns are read back by position, so the getString and getLong indexes below must keep
        // this order.
        val projection = arrayOf("_data", "_size", "duration", "mime_type", "title")
        val cursor = YSJApplication.getContext().contentResolver.query(data.data, projection, null, null, null)
        // If the cursor is null or empty, publishVideoEntity keeps its earlier value, and the
        // thumbnail below is built from that value's path.
        if (cursor != null && cursor.moveToFirst()) {
            val path = cursor.getString(0)
            val size = cursor.getLong(1)
            val duration = cursor.getLong(2)
            val mimeType = cursor.getString(3)
            val title = cursor.getString(4)
            publishVideoEntity = PublishVideoEntity(
                fileName = title,
                fileSize = size,
                fileType = mimeType,
                duration = duration,
                nativePath = path
            )
        }
        add_video.visibility = View.VISIBLE
        // The thumbnail file name is the current time in milliseconds followed by ".png".
        val fileName = String.format("%d.png", System.currentTimeMillis())
        pic_url = VideoThumbnailLoader.saveBitmapCommon(
            VideoThumbnailLoader.getVideoThumbnail(publishVideoEntity?.nativePath),
            fileName
        )
        ImageParseUtil.showImage(this, add_video, pic_url)
    }

    var content:String = ""

    private val callBack = object : ImageSelectHelper.CallBack {

        override fun onResult(obj: MutableList<String>?, action: Int) {
            // Only the first path is used; the helper was limited to one image with setMax(1).
            pic_url = obj!![0]
            ImageParseUtil.showImage(this@PublishVideoActivity, add_video, pic_url)
        }

    }
    /**
     * Message codes that handler dispatches on; the upload listener sets them as Message.what.
     */
    private val  PUBLISH_SIZE = 103
    private val  PUBLISH_OVER = 104
    private val  PUBLIS_ERROR = 105
    /**
     * Upload callbacks go through this handler, so their UI updates run on the main looper
     * whatever thread the listener is called on.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            val what = message.what
            if (what == PUBLISH_SIZE) {
                val tv = findViewById<View>(R.id.tv_message) as TextView
                // The obj of a progress message is the whole-number percentage from countProgress,
                // for example "正在上传25%".
                tv.text = "正在上传" + message.obj + "%"
            } else if (what == PUBLISH_OVER) {
                // The current pic_url (thumbnail or chosen cover) is converted with imageToBase64
                // and sent together with the uploaded video URL and the captured text.
                val path = ArtUtils.imageToBase64(pic_url)
                requestViewModel.publishVideo(path,message.obj.toString(),content)
            } else if (what == PUBLIS_ERROR) {
                dismissLoading()
                // Falls back to a default text when the failure callback found no message on
                // either exception.
                val msg = message.obj?.toString() ?: "上传失败"
                ToastUtils.showShort(msg)
            }
        }
    }
    private fun publishVideo(publishVideoEntity: PublishVideoEntity) {
        showLoading("正在上传")
        // The timestamp tag names this upload, so onDestroy can cancel it with the same value.
        tag = System.currentTimeMillis().toString()
        OssUploadUtil.getInstance()
            .uploadVideoWithOSS(tag, publishVideoEntity.nativePath, UserHelper.getUserID() , object :
                OssUploadUtil.OnOSSUploadProgressListener {
                override fun onOSSUploadProgress(
                    request: PutObjectRequest?,
                    currentSize: Long,
                    totalSize: Long
                ) {
                    val progress = countProgress(currentSize, totalSize)
                    val message = Message()
                    message.what = PUBLISH_SIZE
                    message.obj = progress
                    handler.sendMessage(message)
                }

                override fun onOSSUploadFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    val message = Message()
                    message.what = PUBLIS_ERROR
                    // A service exception's raw message is preferred; otherwise the client
                    // exception's message is used, and it may be null.
                    message.obj = serviceException?.rawMessage ?: clientException?.message
                    handler.sendMessage(message)
                }

                override fun onOSSUploadSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    // The public URL is a fixed prefix plus the object key that the upload request
                    // used.
                    val url = "https://video-storage.example/" + request.objectKey
                    val message = Message()
                    message.what = PUBLISH_OVER
                    message.obj = url
                    handler.sendMessage(message)
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any upload still running under the last tag, so its callbacks stop when the
        // screen is gone.
        OssUploadUtil.getInstance().cancelTag(tag)
    }
    private fun countProgress(phoneTotalSize: Long, phoneAvailableSize: Long): Int {
        // Computes the first argument divided by the second, times 100, truncated; for 512 of 2048
        // bytes that gives 25. A zero second argument gives NaN (0) when the first is also zero,
        // otherwise Infinity (Int.MAX_VALUE).
        return (phoneTotalSize / phoneAvailableSize.toDouble() * 100).toInt()
    }

}
