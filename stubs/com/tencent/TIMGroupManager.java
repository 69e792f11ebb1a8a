/**
 * Stand-in for the Tencent IM SDK v4 (not served): group membership calls. There is no group
 * server: with a logged-in user each call answers onSuccess (otherwise onError 6014, not logged
 * in), on the main thread.
 */
package com.tencent;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        answer(callBack);
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        answer(callBack);
    }

    /** Silences identifier in groupId for the given number of seconds (0 lifts it). */
    public void modifyGroupMemberInfoSetSilence(String groupId, String identifier, long time, TIMCallBack callBack) {
        answer(callBack);
    }

    private static void answer(TIMCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else {
            TIMManager.postSuccess(callBack);
        }
    }
}
