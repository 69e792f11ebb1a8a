/*
 * Wraps a PictureSelector image picker for one Activity. A constructor builds a selection model
 * with fixed defaults (single choice, 1:1 crop ratio, compression, Glide loading), the chainable
 * setters adjust that model, startGallery launches it, and onResult turns the returned media into
 * file paths for the registered CallBack. Every constructor builds the model, so the setters can
 * always run after construction. The host Activity must forward its activity result to onResult,
 * the only place the callback fires. The which tag, set at construction or by setWhich, is passed
 * back so one callback can tell several pickers apart.
 */
package com.ixralio.live.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lc.library.tool.util.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixralio.live.R;
import com.ixralio.live.mvp.version.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择工具类
 */
public class ImageSelectHelper {

    private CallBack mCallBack;
    private Activity mContext;
    private PictureSelectionModel mModel;
    private boolean enableCrop = true;
    /**
     * Tag echoed to CallBack.onResult; it is -1 when no tag was given.
     */
    private int mWhich;
    public static int SINGLE_MODE = 1;
    public static int MULTIPLE_MODE = 2;


    public ImageSelectHelper(Activity context) {
        this(context, -1);
    }

    /**
     * @param context 上下文
     * @param which   标记 区分不同的选择器
     */
    public ImageSelectHelper(Activity context, int which) {
        mContext = context;
        mWhich = which;
        initConfig(false);
    }


    public static void deleteCacheDirFile(Context context) {
    }

    /**
     * Runs the two-argument constructor first, which builds a gallery model. It then rebuilds
     * mModel, as a camera model when isOpenCamera is true, so setters called afterwards act on
     * that final model.
     */
    public ImageSelectHelper(Activity context, boolean isOpenCamera) {
        this(context ,-1);
        initConfig(isOpenCamera);
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's own request code with RESULT_OK is handled; cancelled or unrelated
        // results are ignored and the callback is not called.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //返回结果
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (mCallBack != null) {
                mCallBack.onResult(getPathList(images), mWhich);
            }
        }
    }


    /**
     * 初始化
     */
    private void initConfig(boolean isOpenCamera) {

        // Both branches set the same options; they differ only in opening the camera or the
        // gallery.
        if (isOpenCamera){
            mModel = PictureSelector.create(mContext)
                    .openCamera(PictureMimeType.ofImage())
                    .imageSpanCount(3)
                    .selectionMode(ImageSelectHelper.SINGLE_MODE)
                    .theme(R.style.picture_white_style)
                    .isCamera(true)//是否显示拍照按钮
                    .sizeMultiplier(0.5f)
                    .compress(true)
                    .withAspectRatio(1,1)
                    .isGif(false)
                    .previewVideo(false)
                    .cropCompressQuality(90)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .minimumCompressSize(100);//小于100kb的图片不压缩
        }else {
            mModel = PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .imageSpanCount(3)
                    .selectionMode(ImageSelectHelper.SINGLE_MODE)
                    .theme(R.style.picture_white_style)
                    .isCamera(true)//是否显示拍照按钮
                    .sizeMultiplier(0.5f)
                    .compress(true)
                    .previewVideo(false)
                    .withAspectRatio(1,1)
                    .isGif(false)
                    .cropCompressQuality(90)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .minimumCompressSize(100);//小于100kb的图片不压缩
        }


    }


    /**
     * 设置最大选择数量
     *
     * @param max 大于等于1
     */
    public ImageSelectHelper setMax(int max) {
        // A count below 1 only shows a toast and leaves the model as it was. A count of 1 switches
        // to single mode without setting a maximum, and anything larger switches to multiple mode
        // with that maximum.
        if (max < 1) {
            ToastUtils.showShort("最小数量不得小于1");
            return this;
        }
        if (max == 1) {
            mModel.selectionMode(SINGLE_MODE);
        } else {
            mModel.selectionMode(MULTIPLE_MODE);
            mModel.maxSelectNum(max);
        }
        return this;
    }


    /**
     * 设置是否允许裁剪
     *
     * @param enable true 允许 false 关闭
     */
    public ImageSelectHelper setEnableCrop(boolean enable) {
        mModel.enableCrop(enable);
        return this;
    }


    /**
     * 设置裁剪比例
     *
     * @param x        x
     * @param y        y
     */
    public ImageSelectHelper setCropMode(int x, int y) {
        mModel.withAspectRatio(x,y);
        return this;
    }


    /**
     * 设置是否允许预览
     *
     * @param enable true 允许 false 关闭
     */
    public ImageSelectHelper setEnablePreview(boolean enable) {
        mModel.previewImage(enable);
        return this;
    }

    /**
     * 开始进行图片选择
     */
    public ImageSelectHelper startGallery() {
        // Results come back through the Activity's result callback with
        // PictureConfig.CHOOSE_REQUEST, which onResult checks for.
        mModel.forResult(PictureConfig.CHOOSE_REQUEST);
        return this;
    }

    /**
     * 设置selector回调
     *
     * @param callBack CallBack
     */
    public ImageSelectHelper setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * 设置标记 回调区分不同的图片选择器
     *
     * @param code int
     */
    public ImageSelectHelper setWhich(int code) {
        mWhich = code;
        return this;
    }

    /**
     * 获取本地图片地址
     *
     * @return List<String>
     */
    public static List<String> getPathList(List<LocalMedia> list) {
        List<String> result = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            String path = localMedia.getPath();
            // Picks the final file for each item. A cropped but uncompressed item gives its crop
            // path, any compressed item gives its compress path (compression wins over cropping),
            // and otherwise the original path is kept.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();

            }

            result.add(path);

        }
        return result;
    }


    public interface CallBack {
        void onResult(List<String> localMediaList, int which);
    }

}
