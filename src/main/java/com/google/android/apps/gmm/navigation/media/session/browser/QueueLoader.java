/*
 * Turns loaded items into the session's queue. Each item becomes a MediaItemViewModel with
 * autoPlay on, so clicking one hides the controller and disconnects the session. The resulting
 * list is stored in session.items, loading is cleared and the session is passed to ed.a.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.support.v4.media.MediaBrowserCompat;

import com.google.android.apps.gmm.navigation.media.model.MediaButton;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.qm;

final class QueueLoader implements ItemsCallback {
    private final MediaBrowseSession session;
    private final eo<MediaButton> pendingItems = en.g();

    QueueLoader(MediaBrowseSession browseSession) {
        this.session = browseSession;
    }

    @Override // com.google.android.apps.gmm.navigation.media.session.browser.ItemsCallback
    public final void onItemsLoaded(en<MediaBrowserCompat.MediaItem> mediaItems) {
        qm iterator = (qm) mediaItems.iterator();
        while (iterator.hasNext()) {
            this.pendingItems.b(new MediaItemViewModel(this.session, (MediaBrowserCompat.MediaItem) iterator.next(), true));
        }
        MediaBrowseSession browseSession = this.session;
        browseSession.items = (en) this.pendingItems.a();
        // loading is cleared only after items has been assigned, so the flag never drops before
        // the new queue is in place.
        this.session.loading = false;
        az renderer = browseSession.renderer;
        ed.a(browseSession);
    }
}
