/*
 * Takes the result of a child load and makes its first item the session's current item, built as a
 * MediaItemViewModel with autoPlay off, then passes the session to ed.a. An empty result leaves
 * the current item unchanged and nothing is passed to ed.a.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.support.v4.media.MediaBrowserCompat;

import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;

final class CurrentItemListener implements ItemsCallback {
    private final MediaBrowseSession session;

    CurrentItemListener(MediaBrowseSession browseSession) {
        this.session = browseSession;
    }

    @Override // com.google.android.apps.gmm.navigation.media.session.browser.ItemsCallback
    public final void onItemsLoaded(en<MediaBrowserCompat.MediaItem> mediaItems) {
        if (!mediaItems.isEmpty()) {
            MediaBrowseSession browseSession = this.session;
            browseSession.currentItem = new MediaItemViewModel(browseSession, mediaItems.get(0), false);
            MediaBrowseSession notifiedSession = this.session;
            az renderer = notifiedSession.renderer;
            ed.a(notifiedSession);
        }
    }
}
