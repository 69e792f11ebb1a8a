/*
 * Presenter for the messaging screens that mixes two kinds of work and reports both to the view
 * through Message objects whose what holds one of the codes below. Tencent IM work (sending, local
 * history, conversations, blacklist) goes through TencentImHelper, with results in
 * TIMValueCallBack. Server work goes through MessageRepository as RxJava chains that run on the io
 * scheduler, are observed on the main thread and are registered with addDispose. The blacklist
 * methods chain the two: the server request must succeed before the IM blacklist is changed and
 * the view is told.
 */
package com.ixralio.live.app.tencent.presenter;

import android.text.Editable;

import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFriendResult;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.ixralio.live.app.tencent.entity.ConversationEntity;
import com.ixralio.live.app.tencent.modle.MessageRepository;
import com.ixralio.live.app.tencent.utils.TencentImHelper;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessagePresenter extends BasePresenter<MessageRepository> {
    /**
     * Given to every ErrorHandleSubscriber so that failed server requests are handled in one
     * place; it comes from the same AppComponent as the repository and is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    public MessagePresenter(AppComponent appComponent) {
        // The repository created by the manager becomes the base presenter's mModel, which every
        // server request method below uses.
        super(appComponent.repositoryManager().createRepository(MessageRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * The view switches on these what codes to tell results apart, so they must stay distinct; the
     * blacklist codes 10001 and 10002 sit right next to QUERY_LOCAL_MSG_SUCCESS (10000).
     */
    public static final int QUERY_CONVERSATION = 4000;
    public static final int SEND_TEXT_MESSAGE = 1000;
    public static final int SEND_IMAGE_MESSAGE = 2000;
    public static final int SEND_VOICE_MESSAGE = 3000;
    public static final int QUERY_USER_INFO = 5000;
    public static final int COMPILE_FOLLOW = 6000;
    public static final int QUERY_REPORT = 7000;
    public static final int QUERY_FOLLOW_ARY_SUCCESS = 8000;
    public static final int QUERY_FOLLOW_ARY_ERROR = 9000;
    public static final int REMOVE_BLACK = 10001;
    public static final int ADD_BLACK = 10002;

    public static final int QUERY_LOCAL_MSG_SUCCESS = 10000;
    /**
     * These two are arg1 values for QUERY_LOCAL_MSG_SUCCESS, not what codes: 100 when the page was
     * loaded without a last message, 200 when it continues from one.
     */
    public static final int FIRST_LOCAL_MSG = 100;
    public static final int NO_FRIST_LOCAL_MSG = 200;

    /**
     * 发送文本消息
     *
     * @param message
     * @param type
     * @param identify
     * @param editable
     */
    public void sendTextMessage(Message message, TIMConversationType type, String identify, Editable editable) {
        // The incoming Message only supplies the view; on success a new Message, with the sent
        // TIMMessage as obj, goes straight to view.handleMessage.
        IView view = message.getTarget();
        TencentImHelper.sendTextMessage(type, identify, editable, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // The SDK error code and text are dropped; the view only gets a fixed failure
                // text.
                view.showMessage("发送文本消息失败");
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Message msg = new Message();
                msg.obj = timMessage;
                msg.what = SEND_TEXT_MESSAGE;
                view.handleMessage(msg);
            }
        });
    }

    /**
     * 发送图片消息
     *
     * @param message
     * @param type
     * @param identify
     * @param path
     */
    public void sendImageMessage(Message message, TIMConversationType type, String identify, String path) {
        // Same flow as sendTextMessage, with the local file path handed to TencentImHelper.
        IView view = message.getTarget();
        TencentImHelper.sendImageMessage(type, identify, path, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                view.showMessage("发送图片消息失败");
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Message msg = new Message();
                msg.obj = timMessage;
                msg.what = SEND_IMAGE_MESSAGE;
                view.handleMessage(msg);
            }
        });
    }

    /**
     * 发送语音消息
     *
     * @param message
     * @param identify
     * @param path
     * @param length
     */
    public void sendVoiceMessage(Message message, String identify, String path, long length) {
        IView view = message.getTarget();
        // Unlike text and images, voice takes no conversation type; only identify, the file path
        // and the length are passed on.
        TencentImHelper.sendVoiceMessage(identify, path, length, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                view.showMessage("发送语音消息失败");
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Message msg = new Message();
                msg.obj = timMessage;
                msg.what = SEND_IMAGE_MESSAGE;
                view.handleMessage(msg);
            }
        });
    }

    /**
     * Loads one page of locally stored messages for identify, starting from lastMsgSeq and
     * lastMessage, and replies with the caller's own Message instead of a new one. On failure it
     * only hides the loading indicator and dispatches nothing, so the view keeps its current list.
     */
    public void queryLocalMessage(Message msg, String identify, int lastMsgSeq, TIMMessage lastMessage) {
        IView view = msg.getTarget();
        TencentImHelper.getLocalMessage(identify, lastMsgSeq, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(List<TIMMessage> local) {
                view.hideLoading();
                msg.obj = local;
                msg.what = QUERY_LOCAL_MSG_SUCCESS;
                // Tells the view which page this was: a null lastMessage gives arg1 =
                // FIRST_LOCAL_MSG (100), and any non-null one gives NO_FRIST_LOCAL_MSG (200), so a
                // first load can be told apart from a following page.
                msg.arg1 = lastMessage == null ? FIRST_LOCAL_MSG : NO_FRIST_LOCAL_MSG;
                msg.handleMessageToTarget();
            }
        });
    }

    /**
     * Builds the conversation rows synchronously from the SDK's conversation list, then fetches
     * nickname and avatar for all peers in one profile request. The list is dispatched only from
     * that request's success callback, so on failure the view gets no rows, just hideLoading.
     */
    public void getConversationList(Message msg) {
        IView iView = msg.getTarget();
        List<ConversationEntity> list = new ArrayList<>();
        List<String> peersIds = new ArrayList<>();
        List<TIMConversation> conversationList = TencentImHelper.getConversationList();
        for (TIMConversation item : conversationList) {
            // Peer "666" is left out of both the rows and the profile lookup.
            if (!item.getPeer().equals("666")) {
                peersIds.add(item.getPeer());

                ConversationEntity entity = new ConversationEntity();
                // Only the latest message is read to build the preview; a conversation without one
                // still gets a row with unread count and peer, but no lastText, lastTime or elems.
                List<TIMMessage> lastMsgs = item.getLastMsgs(1);
                if (lastMsgs != null && lastMsgs.size() > 0) {
                    TIMMessage timMessage = lastMsgs.get(0);

                    List<TIMElem> elems = new ArrayList<>();
                    entity.lastTime = timMessage.timestamp();
                    // Elements are scanned in order and later ones overwrite earlier ones, except
                    // that Text keeps an existing type 4. For example, Face then Text gives type 4
                    // with the text as lastText; Text then Image gives type 2 and "[图片]"; a lone
                    // Face gives type 4 with no lastText.
                    for (int j = 0; j < timMessage.getElementCount(); j++) {
                        TIMElem elem = timMessage.getElement(j);
                        elems.add(elem);
                        TIMElemType type = elem.getType();

                        if (type == TIMElemType.Text) {
                            entity.lastText = ((TIMTextElem) elem).getText();
                            if (entity.type != 4)
                                entity.type = 1;
                        } else if (type == TIMElemType.Image) {
                            entity.lastText = "[图片]";
                            entity.type = 2;
                        } else if (type == TIMElemType.Sound) {
                            entity.type = 3;
                            entity.lastText = "[语音]";
                        } else if (type == TIMElemType.Face) {
                            entity.type = 4;
                        }
                    }
                    entity.elems = elems;
                }
                entity.unreadMessageNum = item.getUnreadMessageNum();
                entity.peer = item.getPeer();
                list.add(entity);
            }
        }

        TencentImHelper.getUsersProfile(peersIds, new TIMValueCallBack<List<TIMUserProfile>>() {

            @Override
            public void onError(int i, String s) {
                iView.hideLoading();
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                iView.hideLoading();
                // Profiles are matched to rows by identifier with a nested scan that stops at the
                // first row whose peer matches; rows with no matching profile keep nickName and
                // iconUrl unset.
                for (int i = 0; i < timUserProfiles.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (timUserProfiles.get(i).getIdentifier().equals(list.get(j).peer)) {
                            list.get(j).nickName = timUserProfiles.get(i).getNickName();
                            list.get(j).iconUrl = timUserProfiles.get(i).getFaceUrl();
                            break;
                        }
                    }
                }
                // Rows keep the order of TencentImHelper.getConversationList, not the order of the
                // profile response.
                msg.obj = list;
                msg.what = QUERY_CONVERSATION;
                msg.handleMessageToTarget();
            }
        });
    }


    /**
     * 查询用户信息
     *
     * @param msg
     * @param params
     */
    public void queryUserInfo(Message msg, Map<String, String> params) {
        IView iView = msg.getTarget();
        // Every server request here follows one shape: doOnSubscribe hands the disposable to
        // addDispose, work runs on io, results come back on the main thread, and failures go to
        // mErrorHandler through ErrorHandleSubscriber; here onNext passes response.data on.
        mModel.queryUserInfo(params)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(iView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> response) {
                        msg.obj = response.data;
                        msg.what = QUERY_USER_INFO;
                        msg.handleMessageToTarget();
                    }
                });
    }


    /**
     * 关注
     *
     * @param msg
     * @param params
     */
    public void compieFollow(Message msg, Map<String, String> params) {
        // A successful follow sends only the COMPILE_FOLLOW code, leaving obj as the caller set
        // it; this call uses the transformer without a loading animation.
        mModel.compieFollow(params)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement response) {
                        msg.what = COMPILE_FOLLOW;
                        msg.handleMessageToTarget();
                    }
                });
    }

    /**
     * 查询举报列表
     *
     * @param msg
     * @param params
     */
    public void queryReport(Message msg, Map<String, String> params) {
        IView iView = msg.getTarget();
        // Same shape as queryUserInfo, but delivers the ReportEntity list under QUERY_REPORT.
        mModel.queryReport(params)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(iView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReportEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ReportEntity>> response) {
                        msg.obj = response.data;
                        msg.what = QUERY_REPORT;
                        msg.handleMessageToTarget();
                    }
                });
    }

    public void queryFollowAry(Message msg, Map<String, String> map) {
        IView iView = msg.getTarget();
        // This is the only server request here that also tells the view about failure, through the
        // onError override below.
        mModel.queryFollowAry(map).doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<FansFollowAryEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FansFollowAryEntity fansFollowAryEntity) {
                        msg.obj = fansFollowAryEntity;
                        msg.what = QUERY_FOLLOW_ARY_SUCCESS;
                        msg.handleMessageToTarget();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs the shared error handler first; then
                        // QUERY_FOLLOW_ARY_ERROR is dispatched with obj left untouched.
                        super.onError(t);
                        msg.what = QUERY_FOLLOW_ARY_ERROR;
                        msg.handleMessageToTarget();
                    }
                });
    }

    /**
     * 移除黑名单
     *
     * @param msg
     * @param de_u_id
     */
    public void delFriendBackz(Message msg, String de_u_id) {
        // The id goes into the request body under "de_u_id".
        Map<String, String> bodyMap = ApiUtils.getBodyMap("de_u_id", de_u_id);
        mModel.delFriendBackz(bodyMap)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(msg.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        // The IM blacklist is changed only after the server request succeeds. If
                        // this IM call then fails, only a toast is shown and nothing is
                        // dispatched, so the view is not told, and the server and IM lists can
                        // disagree.
                        TencentImHelper.delBlackList(de_u_id, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort("移除黑名单失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                ToastUtils.showShort("移除黑名单成功");
                                // The view gets the server's JSON reply, not the IM friend
                                // results.
                                msg.obj = jsonElement;
                                msg.what = REMOVE_BLACK;
                                msg.handleMessageToTarget();
                            }
                        });
                    }
                });
    }

    /**
     * 添加黑名单
     *
     * @param msg
     * @param de_u_id
     */
    public void addFriendBackz(Message msg, String de_u_id) {
        Map<String, String> bodyMap = ApiUtils.getBodyMap("de_u_id", de_u_id);
        mModel.addFriendBackz(bodyMap).doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(msg.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        // Same order as delFriendBackz: server first, then the IM blacklist, and
                        // the view is told only when both succeed.
                        TencentImHelper.addBlackList(de_u_id, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.showShort("添加黑名单失败");
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                ToastUtils.showShort("添加黑名单成功");
                                msg.obj = jsonElement;
                                msg.what = ADD_BLACK;
                                msg.handleMessageToTarget();
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so afterwards the presenter no longer holds the app-wide
        // error handler.
        this.mErrorHandler = null;
    }
}
