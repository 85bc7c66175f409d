/*
 * Records which view currently shows a video item and tells the player registry listener, passing
 * the owning item, whenever that view joins or leaves the window. Its rectangle is scratch space
 * reused by VideoGalleryItem.isReady.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.video.playback.PlayerRegistryListener;
import javax.annotation.Nullable;

final class VideoAttachListener implements View.OnAttachStateChangeListener {
  private final VideoGalleryItem owner;

  /**
   * Filled by getGlobalVisibleRect on each readiness check, so no Rect is allocated per call.
   */
  public final Rect visibleRect;

  @Nullable
  public View attachedView;

  /**
   * A listener set while the view is already attached is not told about it until the next attach.
   */
  @Nullable
  public PlayerRegistryListener videoListener;

  VideoAttachListener(VideoGalleryItem owner) {
    this.owner = owner;
    this.visibleRect = new Rect();
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    this.attachedView = view;
    PlayerRegistryListener listener = this.videoListener;
    // The field is read once into a local, so the null check and the call see the same listener.
    if (listener != null) listener.onPlayerAdded(owner);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    this.attachedView = null;
    PlayerRegistryListener listener = this.videoListener;
    if (listener != null) listener.onPlayerRemoved(owner);
  }
}
