package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.util.webimageview.FifeImageMode;

/**
 * Styles of avatars that can be retrieved from the app.
 */
public enum AvatarStyle {
  /**
   * The chosen mode formats the avatar URL in AvatarProvider.loadAvatar, so each style is cached
   * under its own key.
   */
  COLOR(FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP),
  GRAYSCALE(FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE);

  AvatarStyle(FifeImageMode fifeStyle) {
    this.fifeStyle = fifeStyle;
  }

  public final FifeImageMode fifeStyle;
}
