/*
 * Receives the items gathered by a load when the pending count of its ChildLoadRequest reaches
 * zero.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.support.v4.media.MediaBrowserCompat;

import com.google.common.c.en;

public interface ItemsCallback {
    void onItemsLoaded(en<MediaBrowserCompat.MediaItem> mediaItems);
}
