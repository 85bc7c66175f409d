/*
 * Supplies a GmmVideoView as the gallery item's content, taking its URL, thumbnail, playback
 * listener, playback state and mute flag from the model.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import com.google.android.apps.gmm.explore.visual.gallery.api.VideoGalleryItemViewModel;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.gmm.video.views.ScalingMode;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/**
 * Curvular binding for a video gallery item view.
 */
public final class VideoGalleryItemLayout extends GalleryItemLayout<VideoGalleryItemViewModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildContentLayout() {
    // Auto-play is fixed to false and scaling to CROP, so starting playback depends only on the
    // playback state and listener the model provides. Both sizes are -1 so the video fills the
    // aspect-ratio frame.
    return GmmVideoView.gmmVideoView(new m[] {
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-1)),
        v.a(getViewModel().getAttachStateListener()),
        GmmVideoView.videoUrl(getViewModel().getVideoUrl()),
        GmmVideoView.playbackListener(getViewModel().getPlaybackListener()),
        GmmVideoView.playbackState(getViewModel().getPlaybackState()),
        GmmVideoView.muted(getViewModel().isMuted()),
        GmmVideoView.thumbnail(getViewModel().getThumbnail()),
        GmmVideoView.autoPlay(Boolean.valueOf(false)),
        GmmVideoView.scalingMode(ScalingMode.CROP)
    });
  }

}
