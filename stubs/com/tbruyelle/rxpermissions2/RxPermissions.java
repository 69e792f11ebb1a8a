/**
 * Stand-in for RxPermissions 2 (not served): asks the Android runtime for permissions from a
 * FragmentActivity. Granted permissions answer at once; the others are requested through a
 * headless {@link RxPermissionsFragment} and answer from the activity's
 * onRequestPermissionsResult. Subscribe on the main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * There are no ensure or ensureEach transformers here, unlike the library.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentActivity mActivity;
    private RxPermissionsFragment mFragment;

    /**
     * Only the activity form exists here; the library also has a constructor taking a Fragment.
     */
    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
    }

    private RxPermissionsFragment fragment() {
        if (mFragment == null) {
            FragmentManager fm = mActivity.getSupportFragmentManager();
            RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RxPermissionsFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            mFragment = f;
        }
        return mFragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one value: true if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .buffer(Math.max(1, permissions.length))
                .map(list -> {
                    for (Permission p : list) {
                        if (!p.granted) return false;
                    }
                    return true;
                });
    }

    /** Emits one {@link Permission} per requested permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach needs at least one permission");
        }
        return Observable.defer(() -> ask(permissions));
    }

    private Observable<Permission> ask(String[] permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            RxPermissionsFragment f = fragment();
            AsyncSubject<Permission> subject = f.getSubject(permission);
            if (subject == null) {
                subject = AsyncSubject.create();
                f.setSubject(permission, subject);
                toRequest.add(permission);
            }
            results.add(subject);
        }
        Observable<Permission> all = Observable.concat(results);
        if (!toRequest.isEmpty()) {
            final String[] asked = toRequest.toArray(new String[0]);
            // ask once the subjects are subscribed, so a fast answer cannot be missed
            return all.doOnSubscribe(d -> fragment().requestPermissionsFromSystem(asked));
        }
        return all;
    }
}
