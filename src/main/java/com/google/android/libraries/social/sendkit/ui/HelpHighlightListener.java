/*
 * Reacts to taps on a feature highlight by opening a help web page for one target id.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallback;

final class HelpHighlightListener extends FeatureHighlightCallback {
  private final SendKitFragment fragment;

  @Override
  public final void onTargetClicked(String str) {
    // The base callback runs first for every target. Only "ID_TS_HEADER_ICON" then starts a VIEW
    // intent, and other ids are ignored.
    super.onTargetClicked(str);
    if ("ID_TS_HEADER_ICON".equals(str)) {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse("https://support.google.com/"));
      this.fragment.startActivity(intent);
    }
  }

  HelpHighlightListener(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }
}
