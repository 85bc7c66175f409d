/*
 * Handles taps on the About screen's terms-and-privacy preference. While the owning fragment's aC
 * is set, it logs a UE3 event with a fixed client leaf code through the fragment's ueLogger. It
 * then shows a new TermsAndPrivacySettingsFragment on the fragment's activity. The fragment is
 * held for the listener's whole lifetime and its fields are read only at click time.
 */
package com.google.android.apps.gmm.settings;

import android.support.v4.app.s;
import android.support.v7.preference.Preference;
import android.support.v7.preference.u;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.util.Logger;

/**
 * Click listener for the terms and privacy preference of {@link AboutSettingsFragment}.
 */
final class FeedbackClickListener implements u {

  private final AboutSettingsFragment fragment;

  FeedbackClickListener(AboutSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns true only after logging and navigation; when aC is false nothing is logged or shown
   * and false is returned.
   */
  @Override
  public final boolean a(Preference preference) {
    if (fragment.aC) {
      EventLogger ueLogger = fragment.ueLogger;
      com.google.common.logging.aq eventCode = com.google.common.logging.aq.adh;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams params = builder.build();
      // The error is reported only when serverEi and serverVed both satisfy bf.a and clientLeafVe
      // is null; clientLeafVe was set on the builder just above, and the params are logged whether
      // or not the error is reported.
      if (com.google.common.a.bf.a(params.serverEi)
          && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      ueLogger.logParams(params);
      SettingsFragment.showFragment(
          (BaseFragmentActivity) (fragment.z_3 != null ? (s) fragment.z_3.a : null),
          new TermsAndPrivacySettingsFragment());
      return true;
    }
    return false;
  }
}
