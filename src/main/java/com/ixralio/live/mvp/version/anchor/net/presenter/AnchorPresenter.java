/*
 * Fetches the online-user list for a live room and hands it to a view. The presenter builds its
 * AnchorRepository from the app component. Each request runs on an IO thread, and its result is
 * delivered on the Android main thread. The IUserOnLineListView passed with each call then gets
 * either the list or a refresh error.
 */
package com.ixralio.live.mvp.version.anchor.net.presenter;

import com.ixralio.live.app.utils.RxUtils;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.net.repository.AnchorRepository;
import com.ixralio.live.mvp.version.anchor.viewfeature.IUserOnLineListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AnchorPresenter extends BasePresenter<AnchorRepository> {

    private RxErrorHandler mErrorHandler;

    public AnchorPresenter(AppComponent appComponent) {

        super(appComponent.repositoryManager().createRepository(AnchorRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    public void queryLivePeople(IUserOnLineListView userListView, Map<String, String> map) {

        // The subscription is registered through addDispose so the presenter can dispose it. The
        // composed transformer must unwrap the BaseResponse into the bare LivePeopleListEntity
        // that onNext takes.
        mModel.queryLivePeople(map)
                .doOnSubscribe(this::addDispose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.noLoadingAnimationWithErrorDispatch())
                .subscribe(new ErrorHandleSubscriber<LivePeopleListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LivePeopleListEntity peopleListEntity) {
                        userListView.showPeopleList(peopleListEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the shared RxErrorHandler before the
                        // view is told to show its refresh error.
                        super.onError(t);
                        userListView.showRefreshError();
                    }
                });

    }
}
