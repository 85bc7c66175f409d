/*
 * Exposes the session's current artwork and link as a MediaHeader. It reads the session fields on
 * every call, so values that SessionConnectionHandler sets or clears appear on the next read.
 * isVisible always returns false.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.navigation.media.model.MediaHeader;
import com.google.android.libraries.curvular.drawable.ag;

final class NowPlayingViewModel implements MediaHeader {
    private final MediaBrowseSession session;

    NowPlayingViewModel(MediaBrowseSession browseSession) {
        this.session = browseSession;
    }

    @Override
    @f.a.a_2
    public final ag getIcon() {
        return this.session.artwork;
    }

    @Override
    @f.a.a_2
    public final ImageModel getActionView() {
        return this.session.link;
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }
}
