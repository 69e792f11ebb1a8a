/*
 * Runs a dialog that announces a new app version. The caller sets the version data and an
 * RxErrorHandler through chained setters before the dialog is shown. The view reads the version
 * data once to fill in the texts and to choose between forced and optional mode; update_status "2"
 * means forced. The update button asks for storage permission. On Android O and later it then
 * checks whether this app may install packages, and opens that settings page if it may not.
 * Otherwise it starts the AppUpdater download, and only an optional update closes the dialog at
 * that point.
 */
package com.ixralio.live.mvp.common.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.lc.library.appupdater.AppUpdater;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixralio.live.R;
import com.ixralio.live.mvp.common.entity.VersionUpdateEntity;

import java.util.List;

import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Terment 版本更新提示
 */
public class VersionUpdateView extends DialogFragment {
    private TextView                viewVersionUpdateTvNewviewsion;
    private TextView                viewVersionUpdateTvContent;
    /**
     * Read in initView and in both click handlers. It must be set before the view is created,
     * because the texts and the cancel rules are applied only once.
     */
    private VersionUpdateEntity     versionUpdateEntity;
    /**
     * Passed to PermissionUtil together with RxPermissions when the update button asks for storage
     * access.
     */
    private RxErrorHandler          mErrorHandler;
    private FrameLayout versionFvClose;

    public VersionUpdateView setVersionUpdateEntity(VersionUpdateEntity versionUpdateEntity) {
        this.versionUpdateEntity = versionUpdateEntity;
        return this;
    }

    public VersionUpdateView setmErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, and
        // onCreateView runs before that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These two lines make the dialog non-cancelable by default; initView later re-enables
        // cancelling for an update that is not forced.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.view_version_update, null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        viewVersionUpdateTvNewviewsion = v.findViewById(R.id.view_version_update_tv_newviewsion);
        viewVersionUpdateTvContent = v.findViewById(R.id.view_version_update_tv_content);
        versionFvClose = v.findViewById(R.id.version_fv_close);
        // Without version data, the texts keep their layout defaults and the forced and optional
        // rules below are never applied.
        if (versionUpdateEntity != null){
            viewVersionUpdateTvNewviewsion.setText("发现新版本，" + versionUpdateEntity.ver_name + "来了");
            // Turns each two-character backslash-n sequence in the text into a real line break, so
            // "a\nb" received as five characters is shown on two lines.
            viewVersionUpdateTvContent.setText(versionUpdateEntity.des.replace("\\n", "\n"));
            //不强制更新可以点击屏幕取消，强制更新点击是不消失的
            setCancelable(!versionUpdateEntity.update_status.equals("2"));
            //是否强制更新，强制更新的话则不能关闭对话框
            versionFvClose.setVisibility(versionUpdateEntity.update_status.equals("2")?View.INVISIBLE:View.VISIBLE);
        }

        v.findViewById(R.id.view_version_update_tv_toupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Starting with API 26, installing an APK needs the per-app "install
                        // unknown apps" permission. If it is missing, this branch only opens that
                        // settings page (request code 1000) and does not download anything.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getActivity().getPackageManager().canRequestPackageInstalls()) {
                            Toast.makeText(getActivity(), "请打开安装未知应用权限", Toast.LENGTH_LONG).show();
                            Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent, 1000);
                        }else {
                            Toast.makeText(getActivity(), "版本更新中,请保持网络畅通", Toast.LENGTH_LONG).show();
                            // The file name is built from ver_name; for example, ver_name "2.1.0"
                            // gives "yeshanjiao2.1.0.apk".
                            new AppUpdater.Builder()
                                    .serUrl(versionUpdateEntity.package_url)
                                    .setFilename("yeshanjiao"+versionUpdateEntity.ver_name+".apk")
                                    .build(getActivity())
                                    .start();
                            // A forced update keeps the dialog on screen while the download runs,
                            // so the user cannot continue past it.
                            if (!versionUpdateEntity.update_status.equals("2"))
                                dismiss();
                        }

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        // Shows one toast for each permanently denied permission. Only
                        // WRITE_EXTERNAL_STORAGE is requested, so this is at most one toast.
                        for (int i = 0; i <permissions.size() ; i++)
                            Toast.makeText(getActivity(), "需要访问存储权限,请去设置中开启权限", Toast.LENGTH_LONG).show();
                    }
                },new RxPermissions(getActivity()),mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
        v.findViewById(R.id.version_fv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In forced mode the close button is already invisible, and this check also
                // ignores any click it still receives.
                if (versionUpdateEntity.update_status.equals("2"))
                    return;
                dismiss();
            }
        });
    }

    /**
    * @Terment 打开系统设置
    */
    private void startInstallPermission() {
        // Opens the top-level system settings screen. FLAG_ACTIVITY_NEW_TASK lets it start as a
        // separate task.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, so width and gravity are set here. The transparent
        // background lets the layout's own background and corners show, and MATCH_PARENT removes
        // the default dialog width.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }
}
