/*
 * Walks a media tree and delivers the playable items once every outstanding subscription has
 * answered. Each subscription counts itself into the shared ChildLoadRequest when it is built.
 * When a result list arrives, it keeps the playable items, starts a further subscription for each
 * browsable item that has a media id, and then decrements the count. Whichever call brings the
 * count to zero passes the items through en.a to the listener. All access to the shared request
 * happens while holding its lock.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.s;
import android.text.TextUtils;

import com.google.common.c.en;

import java.util.List;

final class ChildrenSubscription extends s {
    private final ChildLoadRequest loadState;

    /**
     * The no-argument a() only decrements the count, so a subscription that ends without a list
     * still lets the count reach zero and the listener fire.
     */
    @Override // android.support.v4.media.s
    public final void a() {
        synchronized (this.loadState) {
            if (this.loadState.pendingCount.decrementAndGet() == 0) {
                ChildLoadRequest childLoadRequest = this.loadState;
                childLoadRequest.listener.onItemsLoaded(en.a(childLoadRequest.items));
            }
        }
    }

    public ChildrenSubscription(ChildLoadRequest childLoadRequest) {
        this.loadState = childLoadRequest;
        childLoadRequest.pendingCount.addAndGet(1);
    }

    @Override // android.support.v4.media.s
    public final void a(List<MediaBrowserCompat.MediaItem> list) {
        synchronized (this.loadState) {
            // The page-size check runs once per list, not once per item, so one list can push the
            // total past pageSize. For example, with pageSize 10 and 8 items already held, a list
            // of 5 playable items leaves 13.
            if (this.loadState.items.size() < this.loadState.pageSize) {
                for (MediaBrowserCompat.MediaItem mediaItem : list) {
                    // Flag 2 marks a playable item, flag 1 a browsable one whose children are loaded too.
                    if ((mediaItem.b & 2) != 0) {
                        this.loadState.items.add(mediaItem);
                    } else if ((mediaItem.b & 1) != 0) {
                        String mediaId = mediaItem.a.c;
                        if (mediaId != null) {
                            ChildLoadRequest childLoadRequest = this.loadState;
                            MediaBrowserCompat mediaBrowserCompat = childLoadRequest.browser;
                            if (mediaId == null) {
                                throw new NullPointerException();
                            }
                            // Building the child subscription raises pendingCount before this
                            // subscription decrements its own share, so the count cannot reach
                            // zero while this nested load is outstanding.
                            ChildrenSubscription childrenSubscription = new ChildrenSubscription(childLoadRequest);
                            if (TextUtils.isEmpty(mediaId)) {
                                throw new IllegalArgumentException("parentId is empty");
                            }
                            // Subscribes to the children of mediaId with no options bundle; the
                            // nested subscription's callbacks continue the same recursion.
                            mediaBrowserCompat.a.a(mediaId, null, childrenSubscription);
                        }
                    }
                }
            }
            // Decrementing after the loop means this subscription finishes only once every nested
            // subscription it started has been counted in.
            if (this.loadState.pendingCount.decrementAndGet() == 0) {
                ChildLoadRequest childLoadRequest2 = this.loadState;
                childLoadRequest2.listener.onItemsLoaded(en.a(childLoadRequest2.items));
            }
        }
    }
}
