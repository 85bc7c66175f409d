/*
 * View model for the outgoing-shares get-started card: it keeps a display name and an avatar built
 * from it, and hands each get-started click to the listener given at construction.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

public final class OutgoingShareViewModelImpl implements OutgoingSharesViewModel {
  private final ShareActionListener shareActionListener;
  public ImageModel avatar;
  @Nullable
  public String displayName;

  public OutgoingShareViewModelImpl(ShareActionListener shareActionListener, @Nullable String displayName) {
    this.shareActionListener = shareActionListener;
    this.displayName = displayName;
    // The avatar is built once, from the constructor's name, so a later assignment to the public
    // displayName field does not change the avatar.
    this.avatar = new ImageModel(displayName, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP, R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  @Override
  public final DefaultInstanceHolder onGetStartedClicked() {
    this.shareActionListener.onModelChanged();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final ImageModel getAvatar() {
    return this.avatar;
  }
}
