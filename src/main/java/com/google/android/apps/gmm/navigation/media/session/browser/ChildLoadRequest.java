/*
 * Shared state for one recursive child load: the browser to query, the callback that gets the
 * results, a page-size cap, the collected items and a count of unfinished subscriptions.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChildLoadRequest {
    public final MediaBrowserCompat browser;
    public final ItemsCallback listener;
    public final List<MediaBrowserCompat.MediaItem> items;
    /**
     * Starts at zero. Each ChildrenSubscription adds one when it is built and subtracts one when
     * it finishes.
     */
    public final AtomicInteger pendingCount;
    public final int pageSize;

    ChildLoadRequest(MediaBrowserCompat mediaBrowserCompat, ItemsCallback itemsCallback, int pageSize) {
        this.browser = mediaBrowserCompat;
        this.listener = itemsCallback;
        this.pageSize = pageSize;
        this.items = new ArrayList<>();
        this.pendingCount = new AtomicInteger(0);
    }
}
