package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ca;

/** Callback for getting live shares decorated avatar icons asynchronously. */
final class ShareAvatarIconCallback implements ca {

  private final ShareAvatarViewModel owner;

  ShareAvatarIconCallback(ShareAvatarViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object result) {
    ShareAvatarViewModel owner = this.owner;
    // A result that is not an ag throws ClassCastException here; a late result overwrites whatever
    // icon the owner holds.
    owner.icon = (ag) result;
    // Refresh the bindings with the new icon.
    ed.a(owner);
  }
}
