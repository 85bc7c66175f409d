package com.google.android.apps.gmm.photo.lightbox.views;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;

/**
 * A view model specifying the avatar image for the toolbar.
 */
public interface AvatarViewModel extends ViewHolderItem {
  /**
   * May return null, so callers must handle a missing avatar.
   */
  @f.a.a_2
  ImageModel getAvatar();
}
