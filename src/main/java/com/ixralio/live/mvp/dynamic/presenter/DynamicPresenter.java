/*
 * Runs the server calls behind the posts (动态) feature: publishing a post, paging the general and a
 * single user's post lists, commenting, liking, following, deleting posts and comments, loading
 * report reasons and loading one post's details. Each public method builds a form map with
 * ApiUtils.getBodyMap, gets the matching Observable from the DynamicRepostiory held in mModel, and
 * subscribes with an ErrorHandleSubscriber built on the shared mErrorHandler. Results go back
 * through the caller's Message: onNext sets obj and a what code from the constants below, then
 * handleMessageToTarget delivers it to the view. Every subscription is registered through
 * addDispose, and onDestroy clears mErrorHandler, so a call made after onDestroy would build its
 * subscriber with a null handler.
 */
package com.ixralio.live.mvp.dynamic.presenter;

import com.google.gson.JsonElement;
import com.lc.library.tool.util.DateUtil;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicCommentEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicEntity;
import com.ixralio.live.mvp.dynamic.entity.DynamicInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 功能：动态
 */


public class DynamicPresenter extends BasePresenter<DynamicRepostiory> {
    /**
     * Message.what codes the view switches on, and each value is distinct. The _ERROR codes are
     * sent only from the onError overrides in the two post-list queries and the comment-list
     * query.
     */
    public static final int ADD_DYNAMIC_LIKE = 10005;
    public static final int COMPILE_FOLLOW = 10006;
    public static final int DELETE_DYNAMIC = 10008;
    public static final int QUERY_DYNAMIC_COMMENT = 10009;
    public static final int QUERY_DYNAMIC_COMMENT_ERROR = 10010;
    /**
     * The declarations are not in numeric order, so when adding a code, check the values
     * themselves rather than the position of a line.
     */
    public static final int SEND_COMMEND = 10003;
    public static final int ISSUE_DYNAMIC = 10000;
    public static final int QUERY_DYNAMIC_ARY = 10001;
    public static final int QUERY_DYNAMIC_ARY_ERROR = 10002;
    public static final int QUERY_REPORT = 10007;
    public static final int DELETE_DYNAMIC_COMMENT = 10011;
    public static final int QUERY_DYNAMICINFO = 10012;


    /**
     * Shared by every subscriber created in this class. It is taken from the AppComponent in the
     * constructor and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;


    //=============================================init================================================

    public DynamicPresenter(AppComponent appComponent) {
        // The repository comes from the component's repository manager, and BasePresenter exposes
        // it as mModel for every request below.
        super(appComponent.repositoryManager().createRepository(DynamicRepostiory.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }


    /**
     * 发表动态
     */
    public void issueDynamic(Message message, String pic_data, String content) {
        // Sends pic_data and content as form fields. The compose step must turn the repository's
        // BaseResponse<JsonElement> into the bare JsonElement the subscriber takes. Unlike most
        // methods here, the transformer also receives the target view, as queryReport does.
        mModel.issueDynamic(ApiUtils.getBodyMap("pic_data", pic_data, "content", content))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(message.getTarget()))
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    // No onError override here, so a failed publish goes to
                    // ErrorHandleSubscriber's default handling with mErrorHandler, and no
                    // ISSUE_DYNAMIC message is sent.
                    @Override
                    public void onNext(JsonElement elementBase) {
                        // The caller's Message object is reused. obj and what are set first, and
                        // handleMessageToTarget comes last because that call hands the message to
                        // the view.
                        message.obj = elementBase;
                        message.what = ISSUE_DYNAMIC;
                        message.handleMessageToTarget();
                    }
                });
    }

    /**
     * 查询话题列表
     */
    public void queryDynamicAry(Message message, int page) {
        // In page + "".trim(), the trim applies to the empty literal, so page 3 is sent as "3".
        // The type field is always "1" for this list.
        mModel.queryDynamicAry(ApiUtils.getBodyMap("page", page + "".trim(), "type", "1"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with BasePresenter as soon as the request
                        // starts. The anonymous Consumer does the same thing as the
                        // this::addDispose reference in issueDynamic.
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<DynamicEntity>(mErrorHandler) {
                    // Both this method and queryMineDynamicAry report success as
                    // QUERY_DYNAMIC_ARY, so the view cannot tell the two lists apart by what
                    // alone.
                    @Override
                    public void onNext(DynamicEntity catalogEntity) {
                        message.obj = catalogEntity;
                        message.what = QUERY_DYNAMIC_ARY;
                        message.handleMessageToTarget();

                    }

                    // This override does not call super, so the subscriber's default error
                    // handling is skipped. The view gets QUERY_DYNAMIC_ARY_ERROR, and obj is left
                    // as it was.
                    @Override
                    public void onError(Throwable e) {
                        // ======== 抛到UI处理错误消息 =======
                        message.what = QUERY_DYNAMIC_ARY_ERROR;
                        message.handleMessageToTarget();

                    }
                });
    }

//======================================================我的话题列表====================================================

    /**
     * 查询话题列表
     */
    public void queryMineDynamicAry(Message message, int page, String userId) {
        // Loads the posts of the user given by userId, sending u_id and the page as text (page 2
        // becomes "2"). Unlike queryDynamicAry, no type field is sent.
        mModel.queryMineDynamicAry(ApiUtils.getBodyMap("u_id", userId, "page", page + "".trim()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<DynamicEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DynamicEntity catalogEntity) {
                        message.obj = catalogEntity;
                        message.what = QUERY_DYNAMIC_ARY;
                        message.handleMessageToTarget();

                    }

                    // Same error path as queryDynamicAry: the default handling is bypassed and
                    // QUERY_DYNAMIC_ARY_ERROR is sent.
                    @Override
                    public void onError(Throwable e) {
                        // ======== 抛到UI处理错误消息 =======
                        message.what = QUERY_DYNAMIC_ARY_ERROR;
                        message.handleMessageToTarget();

                    }
                });


    }


//===========================================发送评论==============================================

    public void sendComment(Message message, DynamicCommentEntity.ListBean listBean, String content, String d_id, String c_id) {
        // Posts a comment on post d_id, passing c_id to the server as given. On success, the
        // caller's listBean is filled in locally instead of the comment list being reloaded.
        mModel.sendComment(ApiUtils.getBodyMap("content", content, "d_id", d_id, "c_id", c_id))
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        listBean.content=content;

                        // The new comment's id is read from the c_id key of the response, which is
                        // parsed from the JsonElement's string form.
                        listBean.c_id= JsonUtil.getString(jsonElement.toString(),"c_id");

                        // The author fields come from the logged-in user held by UserHelper, not
                        // from the response.
                        listBean.u_id= UserHelper.getUserID();

                        // getUserInfo is checked once for null and then called again for each
                        // field. When it returns null, nick_name and head_url keep whatever
                        // listBean already held.
                        if(UserHelper.getUserInfo()!=null) {
                            listBean.nick_name= UserHelper.getUserInfo().nickName;
                            listBean.head_url= UserHelper.getUserInfo().headUrl;
                        }

                        // The timestamp is the device's current date from DateUtil, not a time
                        // returned by the server.
                        listBean.add_time= DateUtil.getCurrentDate();

                        // The view receives the filled listBean itself under SEND_COMMEND.
                        message.obj = listBean;
                        message.what = SEND_COMMEND;
                        message.handleMessageToTarget();

                    }
                });
    }


    //============================================点赞====================================================


    public void addDynamicLike(Message message, String d_id) {
        // Likes post d_id, sending only that field. The raw JsonElement response is passed to the
        // view unchanged under ADD_DYNAMIC_LIKE.
        mModel.addDynamicLike(ApiUtils.getBodyMap("d_id", d_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement s) {
                        message.what = ADD_DYNAMIC_LIKE;
                        message.obj = s;
                        message.handleMessageToTarget();
                    }

                });

    }


    //============================================关注====================================================


    public void compieFollow(Message message, int postion, String type, String f_u_id) {
        // Maps the caller's type to the request: "0" becomes "1" and any other value becomes "2",
        // so type "1" sends "2". type must not be null, because equals is called on it and would
        // throw before any request is made.
        mModel.compieFollow(ApiUtils.getBodyMap("f_u_id", f_u_id, "type", (type.equals("0") ? "1" : "2")))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement s) {
                        // The view gets back only the list position it passed in, not server data.
                        message.obj = postion;
                        message.what = COMPILE_FOLLOW;
                        message.handleMessageToTarget();
                    }
                });
    }
    //============================================删除话题====================================================

    public void deleteDynamic(Message message, int postion, String d_id) {
        // Deletes post d_id. On success, it returns the caller's position to the view under
        // DELETE_DYNAMIC.
        mModel.deleteDynamic(ApiUtils.getBodyMap("d_id", d_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement s) {
                        message.obj = postion;
                        message.what = DELETE_DYNAMIC;
                        message.handleMessageToTarget();
                    }


                });
    }

    //=========================================评论列表==================================================

    public void queryDynamicComment(Message message, int page, String d_id) {
        // Pages the comments of post d_id, with the page sent as text (1 becomes "1").
        mModel.queryDynamicComment(ApiUtils.getBodyMap("page", page + "".trim(), "d_id", d_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<DynamicCommentEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DynamicCommentEntity catalogEntity) {

                        message.obj = catalogEntity;
                        message.what = QUERY_DYNAMIC_COMMENT;
                        message.handleMessageToTarget();
                    }

                    // The error path mirrors the post lists: default handling is skipped and
                    // QUERY_DYNAMIC_COMMENT_ERROR is sent with obj untouched.
                    @Override
                    public void onError(Throwable e) {
                        // ======== 抛到UI处理错误消息 =======
                        message.what = QUERY_DYNAMIC_COMMENT_ERROR;
                        message.handleMessageToTarget();
                    }
                });
    }


//===========================================举报数据源==============================================

    public void queryReport(Message message) {
        // The target view is read once up front and passed to the transformer, matching what
        // issueDynamic does inline.
        final IView view = message.getTarget();
        // No fields are supplied to getBodyMap. The repository sends this call to LiveService
        // rather than DynamicService.
        mModel.queryReport(ApiUtils.getBodyMap())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulersWithErrorDispatch(view))
                .subscribe(new ErrorHandleSubscriber<List<ReportEntity>>(mErrorHandler) {
                    // The list of report reasons is passed on as is under QUERY_REPORT. No size
                    // check is made, so an empty list is delivered too.
                    @Override
                    public void onNext(List<ReportEntity> entities) {
                        message.obj = entities;
                        message.what = QUERY_REPORT;
                        message.handleMessageToTarget();
                    }


                });
    }

//===========================================删除评论==============================================


    public void deleteDynamicComment(Message message, int postion, String c_id) {
        // Deletes comment c_id. Like deleteDynamic, success reports only the caller's position,
        // here under DELETE_DYNAMIC_COMMENT.
        mModel.deleteDynamicComment(ApiUtils.getBodyMap("c_id", c_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    public void onNext(JsonElement s) {
                        message.obj = postion;
                        message.what = DELETE_DYNAMIC_COMMENT;
                        message.handleMessageToTarget();
                    }


                });
    }


    //========================================对象释放资源========================================================
    @Override
    public void onDestroy() {
        // super.onDestroy runs before the handler reference is dropped. Requests started after
        // this would create subscribers with a null handler.
        super.onDestroy();
        mErrorHandler = null;
    }


    /**
     * Loads one post's details by d_id and hands the DynamicInfoEntity to the view under
     * QUERY_DYNAMICINFO. onError is not overridden, so failures get the default error handling.
     */
    public void queryDynamicInfo(Message message, String d_id) {
        mModel.queryDynamicInfo(ApiUtils.getBodyMap("d_id", d_id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDispose(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<DynamicInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DynamicInfoEntity entity) {

                        message.obj = entity;
                        message.what = QUERY_DYNAMICINFO;
                        message.handleMessageToTarget();
                    }


                });
    }
}
