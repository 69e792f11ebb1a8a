/**
 * Stand-in for MVPArt's utils.PermissionUtil: asks for the permissions not yet granted through
 * RxPermissions and reports exactly one outcome to the {@link RequestPermission} callback:
 * success (all granted), failure (some denied, the system would still show the dialog again),
 * or failure-with-ask-never-again (some denied without a rationale to show: "don't ask again").
 */
package me.jessyan.art.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** Denied, but the user can still be asked again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Denied with "don't ask again" (no rationale to show). */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    private PermissionUtil() {
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) return;
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needRequest.add(permission);
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (p.granted) continue;
                            if (p.shouldShowRequestPermissionRationale) {
                                denied.add(p.name);
                            } else {
                                neverAgain.add(p.name);
                            }
                        }
                        // Only one callback runs here, with never-again taking precedence;
                        // MVPArt's PermissionUtil calls both failure callbacks when both lists are
                        // non-empty.
                        if (!neverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        } else if (!denied.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(denied);
                        } else {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
