package com.google.android.apps.gmm.locationsharing.ui.avatars;

/** Listener interface for events originating from the avatar carousel. */
public interface AvatarModelListener {
  /**
   * Called when the carousel's share button is tapped, through AvatarCarouselViewModelImpl.onTap.
   */
  void onModelChanged();
}
