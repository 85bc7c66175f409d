/*
 * Maps a sign-in outcome onto the alias callback of the login fragment it is given: success
 * reports the alias set with no value, failure clears it.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;

/**
 * Forwards the sign-in result to the login fragment's alias setting listener.
 */
final class AliasSettingLoginListener implements LoginListener {

  private final AliasSettingLoginFragment fragment;

  AliasSettingLoginListener(AliasSettingLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess() {
    // Read at call time, so a null callback, as left by missing flow data, makes the result a
    // no-op.
    AliasSettingListener callback = fragment.callback;
    if (callback != null) {
      callback.onAliasSet(null);
    }
  }

  @Override
  public final void onFailure() {
    AliasSettingListener callback = fragment.callback;
    if (callback != null) {
      callback.onAliasCleared();
    }
  }
}
