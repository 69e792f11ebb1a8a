package com.ixralio.live.app.utils;

import com.google.gson.JsonNull;
import com.ixralio.live.mvp.common.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.art.mvp.IView;

/**
 * 网络请求的线程切换, 加载框显示/隐藏, 以及把 BaseResponse 的非成功 code 转成错误交给 RxErrorHandler
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like {@link #applySchedulers()}, and calls view.showLoading() when the request starts and
     * view.hideLoading() when it ends, whether it succeeded, failed or was disposed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        // Order matters. The first subscribeOn sends the request to io. The second makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally comes after
        // observeOn, so after success or error hideLoading also runs on the main thread. After a
        // dispose it runs on the thread that disposed.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    /**
     * Loading as in {@link #applySchedulers(IView)}; the reply is unwrapped to its data, and a
     * reply whose code is not "200" becomes a {@link ServerException} that the subscriber's
     * RxErrorHandler reports.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> applySchedulersWithErrorDispatch(IView view) {
        return upstream -> upstream
                .compose(RxUtils.<BaseResponse<T>>applySchedulers(view))
                .flatMap(RxUtils::dispatch);
    }

    /**
     * Same unwrapping and error dispatch as {@link #applySchedulersWithErrorDispatch(IView)},
     * without touching any loading indicator.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> noLoadingAnimationWithErrorDispatch() {
        return upstream -> upstream
                .compose(RxUtils.<BaseResponse<T>>applySchedulers())
                .flatMap(RxUtils::dispatch);
    }

    /**
     * Success emits the data. Action endpoints send no data; their callers take a JsonElement, so
     * a missing data field is delivered as JsonNull.
     */
    @SuppressWarnings("unchecked")
    private static <T> Observable<T> dispatch(BaseResponse<T> response) {
        // A reply with no code counts as a failure, and its ServerException carries a null code.
        if (response.code != null && response.isSuccess()) {
            if (response.data == null) {
                // Unchecked cast. A caller whose T is not JsonElement or Object gets a
                // ClassCastException when the data is missing.
                return Observable.just((T) JsonNull.INSTANCE);
            }
            return Observable.just(response.data);
        }
        // msg may be null, and the exception message is then null too.
        return Observable.error(new ServerException(response.code, response.msg));
    }

    /**
     * A reply the server answered with a code other than "200"; msg is the server's text for the
     * user.
     */
    public static class ServerException extends RuntimeException {
        public final String code;
        public final String msg;

        public ServerException(String code, String msg) {
            super(msg);
            this.code = code;
            this.msg = msg;
        }
    }
}
