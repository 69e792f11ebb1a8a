/*
 * Builds a bottom popup for another user's homepage with report, blacklist toggle and cancel
 * actions. The blacklist button reads homepageEntity.is_defriend: "0" adds the user, any other
 * value removes them. Each path posts the user id to the server through a newly built Retrofit
 * client, and only on code "200" mirrors the change in the Tencent IM blacklist. Only after IM
 * succeeds does it flip is_defriend, relabel the button and call onBlack. The entity is the
 * caller's object and is changed in place, so the caller sees the new state.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.tencent.TIMFriendResult;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.user.entity.UserHomepageEntity;
import com.ixralio.live.mvp.user.presenter.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 用戶信息主页封装弹窗
 */
public class UserHomePageMorePopuWindow extends BasePopuWindow {
    private Context mContext;
    public MoreListener listener;
    private TextView cancel;
    private TextView moreTvReport;
    private TextView moreTvBlack;
    /**
     * Must be non-null with a non-null is_defriend, since initView and the click handler call
     * equals on it.
     */
    private UserHomepageEntity homepageEntity;
    public UserHomePageMorePopuWindow(Context context, UserHomepageEntity homepageEntity,MoreListener l) {
        this.mContext = context;
        this.homepageEntity = homepageEntity;
        this.listener = l;
        // Spans the screen width and wraps its content height, entering and leaving with the given
        // animation style.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_user_info_more, null);
        cancel = view.findViewById(R.id.more_tv_cancel);
        moreTvReport = view.findViewById(R.id.more_tv_report);
        moreTvReport.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the popup stays open.
                if(listener != null) {
                    listener.onShowReport();
                    dismiss();
                }
            }
        });
        moreTvBlack = view.findViewById(R.id.more_tv_black);
        // The label is chosen from the current is_defriend; the same expression refreshes it after
        // a successful change.
        moreTvBlack.setText(homepageEntity.is_defriend.equals("0")?"加入黑名单":"移除黑名单");
        moreTvBlack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The popup stays open while the request runs, and a second tap before it ends
                // sends another request in the same direction, since is_defriend changes only on
                // success.
                if(homepageEntity.is_defriend.equals("0")) {
                    addFriendBack();
                }else{
                    delFriendBack();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }

    private void delFriendBack(){
        // The base URL comes from the api.url system property, falling back to a built-in default;
        // a new client is built on each call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.live.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();

        UserService service = retrofit.create(UserService.class);
        // Sends the viewed user's u_id under the de_u_id key.
        Call<BaseResponse<JsonElement>> post = service.delFriendBack(ApiUtils.getBodyMap("de_u_id", homepageEntity.u_id));
        post.enqueue(new Callback<BaseResponse<JsonElement>>() {
            @Override
            public void onResponse(Call<BaseResponse<JsonElement>> call, Response<BaseResponse<JsonElement>> response) {
                // A missing body is ignored; codes other than "200" show the server's msg and leave
                // IM and local state unchanged.
                if (response.body() == null) {
                    return;
                }
                String code = response.body().code;
                // Server success alone does not change local state; the IM removal below must also
                // succeed.
                switch (code) {
                    case "200":
                        TencentImHelper.delBlackList(homepageEntity.u_id, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                // An IM error leaves is_defriend and the label as they were, so a
                                // retry sends the removal again.
                                ToastUtils.showShort("移除黑名单失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                //移除黑名单成功
                                ToastUtils.showShort("移除黑名单成功");
                                // Setting "0" makes the next tap add the user again and switches
                                // the label to the add text.
                                homepageEntity.is_defriend = "0";

                                if(moreTvBlack != null) {
                                    moreTvBlack.setText(homepageEntity.is_defriend.equals("0")?"加入黑名单":"移除黑名单");
                                }

                                // onBlack gets the same mutated entity, so its is_defriend already
                                // holds the new value.
                                if(listener != null) {
                                    listener.onBlack(homepageEntity);
                                }
                            }
                        });
                        break;
                    default:
                        ToastUtils.showShort(response.body().msg);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<JsonElement>> call, Throwable t) {

            }
        });
    }

    private void addFriendBack(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.live.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();

        UserService service = retrofit.create(UserService.class);
        // Same request shape as delFriendBack, but sent to the add endpoint.
        Call<BaseResponse<JsonElement>> post = service.addFriendBack(ApiUtils.getBodyMap("de_u_id", homepageEntity.u_id));
        post.enqueue(new Callback<BaseResponse<JsonElement>>() {
            @Override
            public void onResponse(Call<BaseResponse<JsonElement>> call, Response<BaseResponse<JsonElement>> response) {
                if (response.body() == null) {
                    return;
                }
                String code = response.body().code;
                switch (code) {
                    case "200":
                        // The IM blacklist is only updated after the server accepts the add; an IM
                        // error only shows a toast.
                        TencentImHelper.addBlackList(homepageEntity.u_id, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort("加入黑名单成失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                //加入黑名单成功
                                ToastUtils.showShort("加入黑名单成功");
                                // "1" makes the next tap remove the user and switches the label to
                                // the remove text.
                                homepageEntity.is_defriend = "1";

                                if(moreTvBlack != null) {
                                    moreTvBlack.setText(homepageEntity.is_defriend.equals("0")?"加入黑名单":"移除黑名单");
                                }

                                if(listener != null) {
                                    listener.onBlack(homepageEntity);
                                }
                            }
                        });
                        break;
                    default:
                        ToastUtils.showShort(response.body().msg);
                        break;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<JsonElement>> call, Throwable t) {

            }
        });
    }

    @Override
    protected boolean isCompileBackGround() {
        return true;
    }

    /**
     * Supplies the base class with the context given to the constructor.
     */
    @Override
    protected Context getContext() {
        return mContext;
    }

    /**
     * onShowReport fires from the report row; onBlack fires only after both the server and IM
     * succeed.
     */
    public interface MoreListener{
        void onShowReport();
        void onBlack(UserHomepageEntity homepageEntity);
    }
}
