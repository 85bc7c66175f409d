/*
 * Presents one media item as a MediaButton. The constructor takes the icon from the description's
 * bitmap and the action view from its URI. The text comes from the description's field e, or an
 * empty string when that is null. A click sends the item's media id with an empty Bundle to the
 * session's transport controls. When autoPlay is set, the click also hides the media app
 * controller and disconnects the session.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.p;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.navigation.media.model.MediaButton;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppController;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

final class MediaItemViewModel implements MediaButton {
    @f.a.a_2
    private final ag artwork;
    private final boolean autoPlay;
    @f.a.a_2
    private final ImageModel link;
    private final MediaDescriptionCompat description;
    private final MediaBrowseSession session;

    /**
     * QueueLoader builds items with autoPlay true, and CurrentItemListener builds them with
     * autoPlay false.
     */
    public MediaItemViewModel(MediaBrowseSession mediaBrowseSession, MediaBrowserCompat.MediaItem mediaItem, boolean autoPlay) {
        this.session = mediaBrowseSession;
        this.description = mediaItem.a;
        this.autoPlay = autoPlay;
        Bitmap bitmap = this.description.a;
        // A description without a bitmap leaves artwork null, and getIcon returns that null.
        this.artwork = bitmap != null ? new BitmapArtwork(new Object[]{bitmap}, bitmap) : null;
        Uri uri = this.description.b;
        // The URI is converted through its string form; with no URI the action view is null.
        this.link = uri != null ? MediaBrowseSession.toImageModel(uri.toString()) : null;
    }

    @Override
    @f.a.a_2
    public final ag getIcon() {
        return this.artwork;
    }

    @Override
    @f.a.a_2
    public final ImageModel getActionView() {
        return this.link;
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final CharSequence getText() {
        CharSequence charSequence = this.description.e;
        return charSequence == null ? "" : charSequence;
    }

    @Override
    public final dk getClickAction() {
        // ensureConnected is called on every click, even when nothing is sent afterwards.
        this.session.ensureConnected();
        String mediaId = this.description.c;
        p transportControls = this.session.transportControls;
        // With no transport controls or no media id the item sends nothing, but the autoPlay step
        // below still runs.
        if (transportControls != null && mediaId != null) {
            if (transportControls != null) {
                transportControls.a(mediaId, new Bundle());
            } else {
                throw new NullPointerException();
            }
        }
        if (this.autoPlay) {
            MediaAppController mediaAppController = this.session;
            mediaAppController.mediaAppController.hide();
            mediaAppController.disconnect();
        }
        // dk.a is returned on every path.
        return dk.a;
    }
}
