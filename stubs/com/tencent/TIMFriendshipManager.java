/**
 * Stand-in for the Tencent IM SDK v4 (not served): profiles and the blacklist, in memory. Every
 * call needs a logged-in user (otherwise onError 6014). The blacklist is kept per user for the
 * life of the process. There is no profile server: getUsersProfile answers one TIMUserProfile per
 * identifier asked for, with an empty nickname and face URL. Callbacks arrive on the main thread.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK fetches nicknames and face URLs from its server; here they stay empty.
     */
    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (!loggedIn(callBack)) return;
        List<TIMUserProfile> out = new ArrayList<>();
        if (identifiers != null) {
            for (String id : identifiers) {
                if (id != null) out.add(new TIMUserProfile(id, "", ""));
            }
        }
        TIMManager.postSuccess(callBack, out);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        if (!loggedIn(callBack)) return;
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (this) {
            Set<String> set = list(TIMManager.getInstance().getLoginUser());
            if (identifiers != null) {
                for (String id : identifiers) {
                    set.add(id);
                    out.add(new TIMFriendResult());
                }
            }
        }
        TIMManager.postSuccess(callBack, out);
    }

    public void delBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        if (!loggedIn(callBack)) return;
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (this) {
            Set<String> set = list(TIMManager.getInstance().getLoginUser());
            if (identifiers != null) {
                for (String id : identifiers) {
                    set.remove(id);
                    out.add(new TIMFriendResult());
                }
            }
        }
        TIMManager.postSuccess(callBack, out);
    }

    public void getBlackList(TIMValueCallBack<List<String>> callBack) {
        if (!loggedIn(callBack)) return;
        List<String> out;
        synchronized (this) {
            out = new ArrayList<>(list(TIMManager.getInstance().getLoginUser()));
        }
        TIMManager.postSuccess(callBack, out);
    }

    synchronized boolean isBlocked(String user, String other) {
        Set<String> set = blackLists.get(user);
        return set != null && set.contains(other);
    }

    private Set<String> list(String user) {
        Set<String> set = blackLists.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(user, set);
        }
        return set;
    }

    private static boolean loggedIn(TIMValueCallBack<?> callBack) {
        if (!TIMManager.getInstance().getLoginUser().isEmpty()) return true;
        TIMManager.postError(callBack, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        return false;
    }
}
