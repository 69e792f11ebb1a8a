/*
 * Shows a mall page in a WebView. initView configures the view, takes the URL from the "url"
 * extra, adds the user token if missing and loads it. The nested clients keep navigation inside
 * this view, except for dialer links, and drive the progress bar from load progress.
 */
package com.ixralio.live.kotlinmvvm.ui.mall

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.ixralio.live.R
import com.ixralio.live.app.utils.StatusBarUtil
import com.ixralio.live.app.utils.UserHelper
import com.ixralio.live.databinding.ActivityMallBinding
import com.ixralio.live.kotlinmvvm.base.activity.BaseVmDbActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 进入商城界面
 */
class MallActivity : BaseVmDbActivity<BaseViewModel, ActivityMallBinding>() {
    override fun layoutId() = R.layout.activity_mall

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        // These settings are applied before loadUrl below, so the first page already runs with
        // JavaScript, DOM storage and geolocation enabled.
        mDatabind.webView.settings.apply {
            javaScriptEnabled = true //设置支持JavaScript
            useWideViewPort = false
            loadWithOverviewMode = true //缩放至屏幕的大小
            databaseEnabled = true
            setGeolocationEnabled(true) //支持地理定位
            domStorageEnabled = true//支持存储
            javaScriptCanOpenWindowsAutomatically = false //禁止js弹窗
        }

        var url = intent.getStringExtra("url")
        // The check looks for "token" anywhere in the URL. The token is joined with "&", so the
        // URL is expected to already have a query; for example, "…/shop?id=1" becomes
        // "…/shop?id=1&token=…".
        if(!url.contains("token"))
            url += "&token=${UserHelper.getUserToken()}"
        mDatabind.webView.webViewClient = MallWebViewClient(this)

        mDatabind.webView.webChromeClient = MallWebChromeClient(mDatabind.pb)

        mDatabind.webView.loadUrl(url)
        mDatabind.back.setOnClickListener { onBackPressed() }
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    class MallWebViewClient(var activity: MallActivity): WebViewClient(){
        /**
         * This always returns true, so the WebView never navigates by itself. A tel: link opens
         * the dialer through ACTION_DIAL, any other link is reloaded into this same view, and a
         * null view or request is ignored.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (view !=null && request!=null) {
                val url = request.url
                if (url.toString().startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, url)
                    activity.startActivity(intent)
                } else {
                    view.loadUrl(request.url.toString())
                }
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
    }
    private class MallWebChromeClient(var pb: ProgressBar): WebChromeClient(){
        /**
         * Only a GONE bar is made visible, so an INVISIBLE one stays hidden. At 40 the bar shows
         * 40, and at 100 it is hidden again.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            pb.progress = newProgress
            if (pb.visibility == View.GONE){
                pb.visibility = View.VISIBLE
            }
            if (newProgress==100){
                pb.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }
    }

}
