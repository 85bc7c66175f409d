/*
 * Copies the never-ask-again check box state into the fragment's field, which the allow and deny
 * listeners read when a button is clicked.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.widget.CompoundButton;

final class NeverAskAgainCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SendTrackConsentDialogFragment fragment;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.fragment.neverAskAgain = isChecked;
  }

  NeverAskAgainCheckedListener(SendTrackConsentDialogFragment fragment) {
    this.fragment = fragment;
  }
}
