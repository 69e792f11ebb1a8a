/*
 * ViewModel that loads a list of LiveOpenTypeEntity items and publishes them through LiveData.
 * getOpenLiveTypeList runs the AnchorService request on an IO thread and posts a successful
 * response's data list to liveOpenTypeEntityList. Failures go to the RxErrorHandler and leave the
 * LiveData unchanged.
 */
package com.ixralio.live.mvp.version.anchor.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity;
import com.ixralio.live.mvp.version.anchor.apiservice.AnchorService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AnchorLiveViewModel extends ViewModel {


    MutableLiveData<List<LiveOpenTypeEntity>> liveOpenTypeEntityList = new MutableLiveData<>();
    private RxErrorHandler mErrorHandler;

    public MutableLiveData<List<LiveOpenTypeEntity>> getLiveOpenTypeEntityList() {
        return liveOpenTypeEntityList;
    }

    /**
     * Must be assigned before getOpenLiveTypeList is called, because that method dereferences it
     * at once.
     */
    AnchorService anchorService;

    public void getOpenLiveTypeList(Map<String, String> map) {
        anchorService.queryLiveOpenType(map).doOnSubscribe(disposable -> {
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveOpenTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveOpenTypeEntity>> baseResponse) {
                        // The whole data list is posted and replaces any earlier value; if data is
                        // null, observers receive null.
                        liveOpenTypeEntityList.postValue(baseResponse.data);
                    }

                });
    }
}
