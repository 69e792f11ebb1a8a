/**
 * Part of the RxPermissions stand-in: a headless fragment that asks the system for permissions
 * (Fragment#requestPermissions) and completes one subject per permission from
 * onRequestPermissionsResult.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    static final int REQUEST_CODE = 42;
    private final Map<String, AsyncSubject<Permission>> mSubjects = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /** Permissions asked for and not answered yet. */
    private final java.util.LinkedHashSet<String> mInFlight = new java.util.LinkedHashSet<>();

    /** The batch being handed to the system right now (an immediate refusal answers for it alone). */
    private String[] mRequesting;

    void requestPermissionsFromSystem(@NonNull String[] permissions) {
        java.util.Collections.addAll(mInFlight, permissions);
        mRequesting = permissions;
        try {
            requestPermissions(permissions, REQUEST_CODE);
        } finally {
            mRequesting = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        if (permissions.length == 0) {
            // The request was refused at once (another one is still showing) or interrupted:
            // Android answers with empty arrays, which counts as a denial of that batch (or, when
            // interrupted, of everything still waiting).
            String[] waiting = mRequesting != null ? mRequesting : mInFlight.toArray(new String[0]);
            int[] denied = new int[waiting.length];
            java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            permissions = waiting;
            grantResults = denied;
        }
        for (int i = 0; i < permissions.length; i++) {
            mInFlight.remove(permissions[i]);
            AsyncSubject<Permission> subject = mSubjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new Permission(permissions[i], granted, rationale));
            subject.onComplete();
        }
    }

    AsyncSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void setSubject(String permission, AsyncSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }
}
