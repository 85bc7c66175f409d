package com.google.android.apps.gmm.explore.visual.gallery.api;

import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import com.google.android.apps.gmm.video.player.VideoEventListener;

/** View model for a gallery item that contains video. */
public interface VideoGalleryItemViewModel extends GalleryItemViewModel {

  /** Returns the listener that receives the selected video player. */
  PlayerSelectionListener getVideoPlayable();

  /** Returns the video event listener that receives updates about the video. */
  VideoEventListener getPlayerListener();

  /** Returns the URL for this video item. */
  String getVideoUrl();

  /** Returns the video item's title. */
  String getVideoTitle();

  /** Returns whether or not to autoplay the video. */
  Boolean isAutoPlayEnabled();
}
