/*
 * Model layer for the anchor screens. It asks the IRepositoryManager for a Retrofit AnchorService
 * and returns that service's Observable without subscribing to it.
 */
package com.ixralio.live.mvp.version.anchor.net.repository;

import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.version.anchor.entity.LivePeopleListEntity;
import com.ixralio.live.mvp.version.anchor.net.service.AnchorService;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class AnchorRepository implements IModel {

    private IRepositoryManager mManager;


    public AnchorRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    /**
     * A service instance is requested from the manager on each call, and no request runs until the
     * caller subscribes.
     */
    public Observable<BaseResponse<LivePeopleListEntity>> queryLivePeople(Map<String, String> map) {
        return mManager.createRetrofitService(AnchorService.class)
                .queryLivePeople(map);
    }

    @Override
    public void onDestroy() {

    }
}
