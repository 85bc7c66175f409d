/*
 * Specifies a page that plays media. It adds to thumbnail and managed-player behavior the video
 * and thumbnail urls, autoplay and mute flags, and links to an event listener, an element model
 * and a page model. It also exposes an attach listener, a player selection listener and the page's
 * position.
 */
package com.google.android.apps.gmm.photo.gallery.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import com.google.android.apps.gmm.video.player.VideoEventListener;
import com.google.android.apps.gmm.video.playback.ManagedPlayer;

/**
 * A specification for a page that has media.
 */
public interface MediaPageModel extends PhotoThumbnailModel, ManagedPlayer {
  String getContentDescription();

  String getVideoUrl();

  String getThumbnailUrl();

  Boolean isAutoPlay();

  Boolean isMuted();

  @f.a.a_2 // Nullable
  VideoEventListener getVideoEventListener();

  @f.a.a_2 // Nullable
  ElementModel getElementModel();

  @f.a.a_2 // Nullable
  PageModel getPageModel();

  View.OnAttachStateChangeListener getAttachListener();

  PlayerSelectionListener getPlayerSelectionListener();

  Integer getPosition();
}
