/*
 * Mutable holder for the toolbar avatar. AvatarIconBinder writes avatar directly, and getAvatar
 * returns it unchanged.
 */
package com.google.android.apps.gmm.photo.lightbox.views;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

/**
 * View model implementation for {@link AvatarViewModel}.
 */
public final class AvatarViewModelImpl implements AvatarViewModel {

  @f.a.a_2
  public ImageModel avatar;

  @Override
  @f.a.a_2
  public final ImageModel getAvatar() {
    return avatar;
  }

  @Override
  public final ToolbarConfig onClose() {
    // Always null; no toolbar config is given on close.
    return null;
  }
}
