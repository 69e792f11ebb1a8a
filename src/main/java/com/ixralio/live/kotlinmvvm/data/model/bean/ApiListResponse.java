package com.ixralio.live.kotlinmvvm.data.model.bean;

import java.util.Collection;

/**
 * A page of a paged list as the server sends it inside data: {"list": [...], "is_page": n}.
 * is_page 0 means this is the last page.
 */
public class ApiListResponse<T> {

    public T list;
    public int is_page;

    /**
     * A null list counts as empty. A list that is neither null nor a Collection is never empty.
     */
    public boolean isEmpty() {
        return list == null || (list instanceof Collection && ((Collection<?>) list).isEmpty());
    }

    /**
     * Any is_page other than 0, negative values included, means another page follows.
     */
    public boolean hasMore() {
        return is_page != 0;
    }
}
