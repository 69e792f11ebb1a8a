/*
 * Shows the about screen, where the version row displays "V" plus the installed version name and
 * the four text rows open WebActivity pages. Tapping the version row hands CommonPresenter a
 * Message aimed at this activity. handleMessage acts on the reply whose what is 10001: it opens a
 * VersionUpdateView dialog when an update is reported, or shows a toast saying the app is current.
 * Clicks reach onViewClicked through the listeners that AboutActivity_ViewBinding installs.
 */
package com.ixralio.live.mvp.common.activity.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.entity.VersionUpdateEntity;
import com.ixralio.live.mvp.common.presenter.CommonPresenter;
import com.ixralio.live.mvp.common.view.VersionUpdateView;
import com.ixralio.live.mvp.user.view.ColumnDisplayView;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * @Description: 关于页面
 */
public class AboutActivity extends MyBaseActivity<CommonPresenter> {

    @BindView(R.id.about_cv_version)
    ColumnDisplayView aboutCvVersion;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs after the layout from initView is bound, so aboutCvVersion is already set; a
        // version name x.y is shown as Vx.y.
        aboutCvVersion.setRightTitle("V" + ArtUtils.getVersionName(this));
    }

    @Override
    public CommonPresenter obtainPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10001://查询版本
                VersionUpdateEntity entity = (VersionUpdateEntity) message.obj;
                // A null payload does nothing. Any update_status other than the string "0" counts
                // as an available update, and the dialog takes the app component's rxErrorHandler
                // before it is shown.
                if (entity != null) {
                    if (!entity.update_status.equals("0")) {
                        VersionUpdateView versionUpdateView = new VersionUpdateView();
                        versionUpdateView.setmErrorHandler(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()).setVersionUpdateEntity(entity).show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtils.showShort("当前已是最新版本");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.about_cv_version, R.id.about_tv_userProtocol, R.id.about_tv_convention, R.id.about_tv_privacy_policy, R.id.about_tv_contactus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_cv_version:
                mPresenter.queryVersion(Message.obtain(this));
                break;
            case R.id.about_tv_userProtocol:
                // The integer codes 10003 to 10006 are all that tells the four links apart here;
                // the second argument is empty for each of them.
                WebActivity.startActivity(this, 10003, "");
                break;
            case R.id.about_tv_convention:
                WebActivity.startActivity(this, 10004, "");
                break;
            case R.id.about_tv_privacy_policy:
                WebActivity.startActivity(this, 10005, "");
                break;
            case R.id.about_tv_contactus:
                WebActivity.startActivity(this, 10006, "");
                break;
        }
    }
}
