/*
 * Handles video control events for one video in a lightbox. Playback start fades the overlay out,
 * and a mute toggle flips and stores the mute state, then updates the controls of every video
 * page. Control visibility changes go to the lightbox's visibility controller, while pause and end
 * are ignored.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.photo.media.MuteState;
import com.google.android.apps.gmm.photo.media.MuteStore;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.util.OverlayFader;
import com.google.android.apps.gmm.video.controls.ControlsListener;
import com.google.android.apps.gmm.video.controls.ControlsPresenter;
import com.google.android.apps.maps.R;

import java.util.Iterator;

public final class VideoControlsListener implements ControlsListener {

    private final BaseLightboxItem lightbox;

    private final String videoId;

    VideoControlsListener(BaseLightboxItem baseLightboxItem, String str) {
        this.lightbox = baseLightboxItem;
        this.videoId = str;
    }

    @Override
    public final void onPlaybackStarted() {
        // Cancels a pending hide message and fades the overlay out.
        OverlayFader fader = this.lightbox.visibilityController;
        // The handler is created lazily on the main looper with the fader as its callback, so
        // removeMessages has a handler even on the first start.
        if (fader.handler == null) {
            fader.handler = new Handler(Looper.getMainLooper(), fader);
        }
        fader.handler.removeMessages(1);
        fader.fadeTo(0.0f);
        fader.hidePending = false;
    }

    @Override
    public final void onMuteToggled() {
        BaseLightboxItem baseLightboxItem = this.lightbox;
        String str = this.videoId;
        MuteStore muteStore = baseLightboxItem.galleryState.muteStore;
        boolean z;
        if (muteStore != null) {
            // Without a mute store the video reads as unmuted, no state is written, and the
            // announcement still says MUTE_VIDEO.
            z = muteStore.isMuted(str);
        } else {
            z = false;
        }
        PhotoGalleryState photoGalleryState = baseLightboxItem.galleryState;
        // Flips the state: muted becomes UNMUTED and unmuted becomes MUTED.
        MuteState muteState = z ? MuteState.UNMUTED : MuteState.MUTED;
        MuteStore muteStore2 = photoGalleryState.muteStore;
        if (muteStore2 != null) {
            muteStore2.setMuteState(str, muteState);
        }
        if (baseLightboxItem.settings.getVideoSettings().announceMuteState) {
            // Names the action taken: z false (was unmuted) gives MUTE_VIDEO, z true gives
            // UNMUTE_VIDEO; announced only when the video settings ask for it.
            int message = !z ? R.string.MUTE_VIDEO : R.string.UNMUTE_VIDEO;
            baseLightboxItem.announcer.announce(message);
        }
        // Syncs every LightboxItem page with the store, keyed by that page's caption; each group
        // needs a first child, and other page types are skipped.
        for (Iterator iterator = baseLightboxItem.items.iterator(); iterator.hasNext();) {
            GroupModel groupModel = (GroupModel) iterator.next();
            ItemBase itemBase = (ItemBase) groupModel.getChildren().get(0);
            if (itemBase instanceof LightboxItem) {
                LightboxItem lightboxItem = (LightboxItem) itemBase;
                ControlsPresenter controlsPresenter = (ControlsPresenter) lightboxItem.videoControls;
                String caption = lightboxItem.caption;
                MuteStore muteStore3 = baseLightboxItem.galleryState.muteStore;
                controlsPresenter.setMuted(muteStore3 != null ? muteStore3.isMuted(caption) : false);
            }
        }
    }

    @Override
    public final void onControlsVisibilityChanged(boolean z) {
        this.lightbox.visibilityController.setControlsVisible(z);
    }

    @Override
    public final void onPlaybackPaused() {
    }

    @Override
    public final void onPlaybackEnded() {
    }
}
