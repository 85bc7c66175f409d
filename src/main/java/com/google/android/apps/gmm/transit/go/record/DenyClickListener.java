/*
 * Handles the dialog's deny button: when never-ask-again is checked it stores consent as false,
 * and otherwise it does nothing.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.settings.SettingKey;

final class DenyClickListener implements DialogInterface.OnClickListener {
  private final SendTrackConsentDialogFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Without the check, any previously stored value stays unchanged.
    if (this.fragment.neverAskAgain) {
      this.fragment.preferences.setBoolean(SettingKey.transitSendTrackConsent, false);
    }
  }

  DenyClickListener(SendTrackConsentDialogFragment fragment) {
    this.fragment = fragment;
  }
}
