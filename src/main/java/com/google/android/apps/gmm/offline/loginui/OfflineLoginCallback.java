/*
 * Handles the result of the account dialog that OfflineLoginViewModelImpl opens. On success, and
 * only while the owner's fragment is still resumed, it opens area selection for the stored camera
 * and area name. Failure does nothing.
 */
package com.google.android.apps.gmm.offline.loginui;

import com.google.android.apps.gmm.login.api.LoginListener;

final class OfflineLoginCallback implements LoginListener {

  private final OfflineLoginViewModelImpl owner;

  @Override
  public final void onSuccess() {
    if (owner.fragment.resumed) {
      owner.activity.a.a.c.d();
      owner.offlineManagerProvider.get().showAreaSelection(owner.camera, owner.areaName);
    }
  }

  @Override
  public final void onFailure() {
  }

  OfflineLoginCallback(OfflineLoginViewModelImpl owner) {
    this.owner = owner;
  }
}
