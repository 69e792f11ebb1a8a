/*
 * Jetpack ViewModel that exposes the anchor invitation settings as LiveData, which a screen can
 * observe across configuration changes.
 */
package com.ixralio.live.mvp.version.anchor.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralio.live.mvp.version.anchor.entity.AnchorInvitationEntity;
import com.ixralio.live.mvp.version.anchor.net.repository.AnchorRepository;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AnchorInvitationSettingViewModel extends ViewModel {
    MutableLiveData<AnchorInvitationEntity> anchorInvitationEntityMutableLiveData = new MutableLiveData<>();
    private RxErrorHandler mErrorHandler;

    /**
     * Returns the same mutable instance each time, so any holder can both observe it and set new
     * values.
     */
    public MutableLiveData<AnchorInvitationEntity> getAnchorInvitationEntityMutableLiveData() {
        return anchorInvitationEntityMutableLiveData;
    }

    AnchorRepository anchorRepository;

    public void queryAnchorInvitation( Map<String, String> map) {
    }
}
