/*
 * A bottom-anchored profile card for a live-room user, drawn from a UserInfoEntity that must be
 * handed in through setUserInfo before the view is created. onCreateView inflates and binds the
 * layout, and initView then fills it once, choosing between merchant and personal display, own and
 * other user, and anchor and viewer controls. Clicks open a shop, home or chat page, run the
 * blacklist toggle here through the server and then Tencent IM, or pass report, follow, mute,
 * mention and kick to a PeopleInfoListener. compileFollow and compileSpeak let the host flip the
 * shown follow or mute state for a matching user id while the card is open.
 */
package com.ixralio.live.mvp.live.view;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.tencent.TIMFriendResult;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.R;
import com.ixralio.live.app.tencent.activity.ChatActivity;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.NiceNumTextUtils;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.shop.activity.ShopInfoActivity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 用户信息
 */
public class PeopleInfoDialog extends DialogFragment {

    /**
     * Bound by ButterKnife in onCreateView, so every view field is null until the view is created;
     * compilePeopleBack, compileFollow and compileSpeak check for that.
     */
    @BindView(R.id.info_ic_icon)
    ImageView infoIcIcon;

    @BindView(R.id.info_tv_nikename)
    TextView infoTvNikename;

    @BindView(R.id.view_live_people_info_iv_medal)
    ImageView mIvMedal;

    @BindView(R.id.info_tv_peopleId)
    TextView infoTvPeopleId;

    @BindView(R.id.info_tv_signature)
    TextView infoTvSignature;

    @BindView(R.id.info_tv_self)
    TextView infoTvSelf;

    @BindView(R.id.info_tv_fansNumber)
    TextView infoTvFansNumber;

    @BindView(R.id.info_tv_followNumber)
    TextView infoTvFollowNumber;

    @BindView(R.id.info_tv_diamond)
    TextView infoTvDiamond;

    @BindView(R.id.info_tv_gold)
    TextView infoTvGold;

    @BindView(R.id.info_lv_others)
    LinearLayout infoLvOthers;

    @BindView(R.id.info_tv_point)
    TextView infoTvPoint;

    @BindView(R.id.info_tv_follow)
    TextView infoTvFollow;

    @BindView(R.id.info_anchor_operating)
    RelativeLayout infoAnchorOperating;

    @BindView(R.id.info_people_operating)
    RelativeLayout infoPeopleOperating;

    @BindView(R.id.info_tv_levelIcon)
    ImageView infoIvLevelIcon;

    @BindView(R.id.info_people_back)
    CheckedTextView infoPeopleBack;

    @BindView(R.id.info_tv_nospeak)
    CheckedTextView infoTvNoSpeak;

    /**
     * Set only through setUserInfo and read by initView once; compileFollow and compileSpeak later
     * change its isFollow and isNospeak in place.
     */
    UserInfoEntity userInfoEntity = null;
    /**
     * Chooses which panel initView shows for another user: true shows infoAnchorOperating with the
     * mute toggle, false shows infoPeopleOperating.
     */
    boolean isAnchor = false;
    /**
     * Blacklist state behind the infoPeopleBack toggle, seeded from isDefriend and then changed
     * only by a successful IM blacklist callback.
     */
    boolean isPeopleBack = false;
    /**
     * May be null; every click that forwards to it checks first, so with no listener those clicks
     * only dismiss or do nothing.
     */
    public PeopleInfoListener peopleInfoListener;
    /**
     * show() clears mDismissed and sets mShownByMe before adding the fragment.
     */
    boolean mDismissed;
    boolean mShownByMe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the width, gravity and background of the card come from the
        // window settings applied in onStart.
        View view = inflater.inflate(R.layout.view_live_people_info, null);
        // A window feature has to be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
        // Routes the dialog's dismiss events to this fragment's own onDismiss.
        getDialog().setOnDismissListener(this);
        // Runs after bind because initView writes straight into the bound views.
        initView();
        return view;
    }

    private void initView() {
        // With no entity the layout keeps its inflated defaults and nothing below runs.
        if (userInfoEntity == null) {
            return;
        }

        // Avatar is circle-cropped, with the default icon shown while loading or when the URL
        // gives nothing.
        ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                ImageConfigImpl
                        .builder()
                        .imageView(infoIcIcon)
                        .url(userInfoEntity.headUrl)
                        .placeholder(R.mipmap.ic_default_icon)
                        .isCircle(true)
                        .build());

        // The medal view takes no space when there is no cover URL, otherwise it is loaded without
        // a placeholder.
        if (StringUtils.isBlank(userInfoEntity.medal_cover)) {
            mIvMedal.setVisibility(View.GONE);
        } else {
            mIvMedal.setVisibility(View.VISIBLE);
            ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                    ImageConfigImpl
                            .builder()
                            .imageView(mIvMedal)
                            .url(userInfoEntity.medal_cover)
                            .build());
        }

        // Only the exact string "1" counts as blacklisted; isDefriend must not be null here, and
        // the same holds for isFollow, isNospeak and userId below.
        this.isPeopleBack = userInfoEntity.isDefriend.equals("1");
        compilePeopleBack();
        infoTvNikename.setText(userInfoEntity.nickName);
        // Spend goes into the diamond view and earnings into the gold view.
        infoTvDiamond.setText(userInfoEntity.totalSpend);
        infoTvFollowNumber.setText(userInfoEntity.attentionNum);
        infoTvFansNumber.setText(userInfoEntity.fansNum);
        infoTvGold.setText(userInfoEntity.totalEarn);

        //显示靓号
        if (userInfoEntity.is_nice == 1) {
            // An is_nice of 1 shows the nice_num with a two-colour style, any other value shows
            // the plain userId with one colour passed twice.
            infoTvPeopleId.setText("靓号：" + userInfoEntity.nice_num);
            NiceNumTextUtils.setTextViewStyles(infoTvPeopleId, "#9702ff", "#00ffe4");
        } else {
            infoTvPeopleId.setText("ID: " + userInfoEntity.userId);
            NiceNumTextUtils.setTextViewStyles(infoTvPeopleId, "#999999", "#999999");
        }

        //区分个人和商家
        if (userInfoEntity.live_type == 1) {
            //商家主页 不显示等级
            infoIvLevelIcon.setVisibility(View.GONE);
            // live_type 1 is a merchant: the address fills the signature line, no level icon is
            // shown, and avatar or name clicks open ShopInfoActivity with s_id instead of the home
            // page.
            infoTvSignature.setText(userInfoEntity.address);
            infoTvSelf.setText("查看商家详情");
        } else {
            //个人主页 显示等级
            infoIvLevelIcon.setVisibility(View.VISIBLE);
            // Level icon is loaded without a placeholder, so it stays blank until the image
            // arrives.
            ArtUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                    ImageConfigImpl
                            .builder()
                            .imageView(infoIvLevelIcon)
                            .url(userInfoEntity.levelPicUrl)
                            .build());
            infoTvSignature.setText(userInfoEntity.signature);
            infoTvSelf.setText("进入个人主页");
        }

        // For one's own card the actions row for others is hidden and only the self link shows;
        // for anyone else the row shows with the @TA, follow and other actions.
        if (userInfoEntity.userId.equals(UserHelper.getUserID())) {
            infoLvOthers.setVisibility(View.GONE);
            infoTvSelf.setVisibility(View.VISIBLE);
        } else {
            infoLvOthers.setVisibility(View.VISIBLE);
            infoTvSelf.setVisibility(View.GONE);
            infoTvPoint.setText("@TA");

            // Only "0" counts as not followed; any other value shows the followed label and
            // colour, matching compileFollow.
            infoTvFollow.setText(userInfoEntity.isFollow.equals("0") ? "关注" : "已关注");
            infoTvFollow.setTextColor(getResources().getColor(userInfoEntity.isFollow.equals("0") ? R.color.defaultColor : R.color.followYes));
        }

        // Own card returns here so neither control panel shows; INVISIBLE keeps their space in the
        // layout, unlike GONE.
        if (userInfoEntity.userId.equals(UserHelper.getUserID())) {
            infoAnchorOperating.setVisibility(View.INVISIBLE);
            infoPeopleOperating.setVisibility(View.INVISIBLE);
            return;
        }

        if (this.isAnchor) {
            infoAnchorOperating.setVisibility(View.VISIBLE);
            infoPeopleOperating.setVisibility(View.GONE);
            // The mute toggle's checked state and label both follow isNospeak, "1" meaning
            // currently muted.
            infoTvNoSpeak.setChecked(userInfoEntity.isNospeak.equals("1"));
            infoTvNoSpeak.setText(userInfoEntity.isNospeak.equals("1") ? "取消禁言" : "禁言");
        } else {
            infoAnchorOperating.setVisibility(View.GONE);
            infoPeopleOperating.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless an entity is set, the view is bound, the dialog is showing and de_u_id
     * equals the shown userId. It toggles rather than sets: isFollow "1" becomes "0" and the label
     * returns to follow, and any value other than "0" also becomes "0", so calling it twice
     * restores the start state.
     */
    public void compileFollow(String de_u_id) {
        if (userInfoEntity == null || infoTvFollow == null
                || getDialog() == null || !getDialog().isShowing() || !de_u_id.equals(userInfoEntity.userId)) {
            return;
        }

        userInfoEntity.isFollow = userInfoEntity.isFollow.equals("0") ? "1" : "0";
        infoTvFollow.setText(userInfoEntity.isFollow.equals("0") ? "关注" : "已关注");
        infoTvFollow.setTextColor(getResources().getColor(userInfoEntity.isFollow.equals("0") ? R.color.defaultColor : R.color.followYes));
    }

    /**
     * Same guards as compileFollow; toggles isNospeak between "0" and "1" (any non-"0" becomes
     * "0") and redraws the checked state and label from it.
     */
    public void compileSpeak(String de_u_id) {
        if (userInfoEntity == null || infoTvNoSpeak == null
                || getDialog() == null || !getDialog().isShowing() || !de_u_id.equals(userInfoEntity.userId)) {
            return;
        }

        userInfoEntity.isNospeak = userInfoEntity.isNospeak.equals("0") ? "1" : "0";
        infoTvNoSpeak.setChecked(userInfoEntity.isNospeak.equals("1"));
        infoTvNoSpeak.setText(userInfoEntity.isNospeak.equals("1") ? "取消禁言" : "禁言");
    }

    /**
     * Returns quietly when the view is not bound yet, so a blacklist callback arriving then still
     * updates isPeopleBack, but the toggle is not redrawn.
     */
    private void compilePeopleBack() {
        if (infoPeopleBack == null) {
            return;
        }
        infoPeopleBack.setChecked(isPeopleBack);
        if (isPeopleBack) {
            infoPeopleBack.setText("取消拉黑");
        } else {
            infoPeopleBack.setText("拉黑");
        }
    }

    /**
     * Must be called before the dialog is shown, because initView reads these values only once in
     * onCreateView and later calls do not redraw the card.
     */
    public PeopleInfoDialog setUserInfo(UserInfoEntity userInfoEntity, boolean isAnchor) {
        this.userInfoEntity = userInfoEntity;
        this.isAnchor = isAnchor;
        return this;
    }

    public PeopleInfoDialog setPeopleInfoListener(PeopleInfoListener peopleInfoListener) {
        this.peopleInfoListener = peopleInfoListener;
        return this;
    }

    @OnClick({R.id.info_ic_icon, R.id.info_tv_follow, R.id.info_tv_nikename, R.id.info_tv_report,
            R.id.info_tv_point, R.id.info_tv_nospeak, R.id.info_tv_self, R.id.info_people_report,
            R.id.info_tv_message, R.id.info_tv_kicking, R.id.info_people_back})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id; avatar, name and self link share one branch, as do
        // the two report buttons.
        switch (view.getId()) {
            case R.id.info_ic_icon:
            case R.id.info_tv_self:
            case R.id.info_tv_nikename:
                // Dismisses first and then starts the page; a null entity only closes the card.
                dismiss();
                if (userInfoEntity == null) {
                    break;
                }
                if (userInfoEntity.live_type == 1) {
                    ShopInfoActivity.startActivity(getActivity(), userInfoEntity.s_id);
                } else {
                    HomePageActivity.Companion.startActivity(getActivity(), userInfoEntity.userId);
                }
                break;

            case R.id.info_people_back:
                // The blacklist toggle keeps the dialog open so the button can be relabelled when
                // the IM callback succeeds.
                if (userInfoEntity == null) {
                    break;
                }
                if (isPeopleBack) {
                    delFriendBack();
                } else {
                    addFriendBack();
                }
                break;
            case R.id.info_people_report:
            case R.id.info_tv_report:
                dismiss();
                if (peopleInfoListener != null) {
                    // Passes the entity as is, so a listener may get null here when no user info
                    // was set.
                    peopleInfoListener.onReport(userInfoEntity);
                }
                break;
            case R.id.info_tv_message:
                dismiss();
                if (userInfoEntity != null) {
                    // Opens a chat with the user's name, id and avatar as the other party.
                    ChatActivity.startActivity(getActivity(), userInfoEntity.nickName, userInfoEntity.userId, userInfoEntity.headUrl);
                }
                break;
            case R.id.info_tv_point:
                dismiss();
                if (peopleInfoListener != null) {
                    peopleInfoListener.onPoint(userInfoEntity);
                }
                break;
            case R.id.info_tv_follow:
                if (userInfoEntity == null) {
                    break;
                }
                // When already following ("1") the card closes before the listener is told;
                // otherwise it stays open, and compileFollow, which acts only while the dialog is
                // showing, can then relabel the button.
                if (userInfoEntity.isFollow.equals("1")) {
                    dismiss();
                }
                if (peopleInfoListener != null) {
                    // The flag is true when the user is already followed, so the listener gets
                    // whether this click means unfollow.
                    peopleInfoListener.onFollow(userInfoEntity, userInfoEntity.isFollow.equals("1"));
                }
                break;
            case R.id.info_tv_nospeak:
                // Mute and kick leave the card open; compileSpeak can then refresh the mute
                // toggle.
                if (peopleInfoListener != null) {
                    peopleInfoListener.onNospeak(userInfoEntity);
                }
                break;
            case R.id.info_tv_kicking:
                if (peopleInfoListener != null) {
                    peopleInfoListener.onKicking(userInfoEntity);
                }
                break;
        }
    }

    private void delFriendBack() {
        // A new Retrofit client is built on every call, with the base URL taken from the api.url
        // system property or the built-in default when it is unset.
        Retrofit retrofitUrl = new Retrofit.Builder().baseUrl(System.getProperty("api.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        UserService userService = retrofitUrl.create(UserService.class);
        // Sends the shown user's id under the de_u_id key.
        retrofit2.Call<BaseResponse<JsonElement>> baseResponseCall = userService.delFriendBack(ApiUtils.getBodyMap("de_u_id", userInfoEntity.userId));
        baseResponseCall.enqueue(new retrofit2.Callback<BaseResponse<JsonElement>>() {
            @Override
            public void onResponse(Call<BaseResponse<JsonElement>> call, Response<BaseResponse<JsonElement>> response) {
                // Retrofit gives a null body for a non-2xx response, so such replies leave the
                // state and the button unchanged with no message.
                if (response.body() == null) {
                    return;
                }
                // The code is compared as a string; only "200" goes on to the IM removal, any
                // other code shows the server's msg.
                switch (response.body().code) {
                    case "200":
                        // The server call comes first and the IM blacklist second; local state
                        // flips only on IM success, so an IM error after a server success leaves
                        // the button showing the blacklisted label.
                        TencentImHelper.delBlackList(userInfoEntity.userId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort("取消黑名单失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                ToastUtils.showShort("取消黑名单成功");
                                isPeopleBack = false;
                                compilePeopleBack();
                            }
                        });
                        break;

                    default:
                        ToastUtils.showShort(response.body().msg);
                        break;
                }
            }

            // A network failure is ignored: no message, and isPeopleBack stays as it was.
            @Override
            public void onFailure(Call<BaseResponse<JsonElement>> call, Throwable throwable) {

            }
        });
    }

    /**
     * Adds the user to the blacklist in the same two steps as delFriendBack, server first and then
     * Tencent IM, with the opposite end state.
     */
    private void addFriendBack() {
        Retrofit retrofitUrl = new Retrofit.Builder().baseUrl(System.getProperty("api.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        UserService userService = retrofitUrl.create(UserService.class);
        retrofit2.Call<BaseResponse<JsonElement>> baseResponseCall = userService.addFriendBack(ApiUtils.getBodyMap("de_u_id", userInfoEntity.userId));
        baseResponseCall.enqueue(new retrofit2.Callback<BaseResponse<JsonElement>>() {
            @Override
            public void onResponse(Call<BaseResponse<JsonElement>> call, Response<BaseResponse<JsonElement>> response) {
                if (response.body() == null) {
                    return;
                }
                switch (response.body().code) {
                    case "200":
                        // After a server "200" the IM blacklist add runs, and only its success
                        // sets isPeopleBack to true and redraws the toggle.
                        TencentImHelper.addBlackList(userInfoEntity.userId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort("加入黑名单成失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                ToastUtils.showShort("加入黑名单成功");
                                isPeopleBack = true;
                                compilePeopleBack();
                            }
                        });
                        break;

                    default:
                        ToastUtils.showShort(response.body().msg);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<JsonElement>> call, Throwable throwable) {

            }
        });
    }


    /**
     * Actions the host must carry out itself; for these the dialog makes no request, and it only
     * updates via compileFollow or compileSpeak when the host calls them.
     */
    public interface PeopleInfoListener {
        void onReport(UserInfoEntity userInfoEntity);

        void onFollow(UserInfoEntity userInfoEntity, boolean isFallow);

        void onNospeak(UserInfoEntity userInfoEntity);

        void onPoint(UserInfoEntity userInfoEntity);

        void onKicking(UserInfoEntity userInfoEntity);
    }

    /**
     * Commits with state loss allowed, so showing after the host saved its state does not throw,
     * though the added dialog may not survive a restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so it is placed at the bottom with a transparent
        // background here.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Keeps the soft keyboard hidden and stops it from resizing or moving the card.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        // No dimming behind the card, so the live view under it stays fully visible.
        params.dimAmount = 0;
        window.getAttributes().windowAnimations = R.style.UpShowDownDismissAnimation;
        // Full-width card; setAttributes applies the width and dim changes made on params.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

}
