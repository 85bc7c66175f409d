/*
 * Mirrors a view's focus changes into the owning FocusableSettingModel. It writes the owner's
 * focused flag first, then forwards the change to focusCallback only when one is set.
 */
package com.google.android.apps.gmm.car.settings.impl;

import android.view.View;

/**
 * Listens for focus changes.
 */
final class FocusListener implements View.OnFocusChangeListener {
  private final FocusableSettingModel owner;

  FocusListener(FocusableSettingModel owner) {
    this.owner = owner;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    owner.focused = hasFocus;
    FocusCallback callback = owner.focusCallback;
    if (callback != null) {
      callback.onFocusChanged(hasFocus);
    }
  }
}
