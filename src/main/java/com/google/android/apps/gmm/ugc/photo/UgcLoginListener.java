/*
 * Reacts to a completed login by opening a PhotoPostState fragment, but only when the host
 * activity has started and an account is available; otherwise, and on failure, nothing happens.
 * Before showing the fragment it turns off the owner's upload controller and fills a bundle with
 * the entry point, the rtcie key and, when present, the client token as bytes.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.ugc.photo.api.EmptyPageBehavior;
import com.google.au.proto.maps.common.EntryPoint;

final class UgcLoginListener implements LoginListener {

  private final UgcPhotoController owner;
  private final EntryPoint entryPoint;
  private final EmptyPageBehavior rtcieKey;
  private final com.google.ag.q clientToken;

  UgcLoginListener(UgcPhotoController owner, String accountId, EntryPoint entryPoint,
      EmptyPageBehavior rtcieKey, com.google.ag.q clientToken) {
    this.owner = owner;
    this.entryPoint = entryPoint;
    this.rtcieKey = rtcieKey;
    this.clientToken = clientToken;
  }

  @Override
  public final void onSuccess() {
    UgcPhotoController owner = this.owner;
    if (((BaseFragmentActivity) owner.activity).started &&
        owner.activityProvider.a().getAccount() != null) {
      owner.uploadController.setEnabled(false);
      BaseFragmentActivity activity = owner.activity;
      // A null entry point is stored as UNKNOWN_ENTRY_POINT, so ep_key always holds a value.
      EntryPoint resolvedEntryPoint =
          entryPoint == null ? EntryPoint.UNKNOWN_ENTRY_POINT : entryPoint;
      PhotoPostState photoContext = new PhotoPostState();
      Bundle bundle = new Bundle();
      bundle.putSerializable("ep_key", resolvedEntryPoint);
      bundle.putSerializable("rtcie_key", rtcieKey);
      // Without a client token the ctok_key entry is left out entirely rather than stored empty,
      // so whatever reads the bundle must treat that key as optional.
      if (clientToken != null) {
        int size = clientToken.a();
        byte[] tokenBytes;
        if (size == 0) {
          tokenBytes = com.google.ag.bt.a;
        } else {
          tokenBytes = new byte[size];
          clientToken.b(tokenBytes, 0, 0, size);
        }
        bundle.putByteArray("ctok_key", tokenBytes);
      }
      photoContext.f(bundle);
      activity.showFragment(photoContext, photoContext.I());
    }
  }

  @Override
  public final void onFailure() {
  }

}
