/*
 * Drives the test sound indicator from alert playback. A start shows the speaker view, starts its
 * animation and sets playing; an ending other than a cancel or a never-played alert hides the view
 * again. It shares the playing flag with TestSoundAttachListener.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.view.View;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertCallback;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndReason;

/** Callback for test sound alert, used as a {@link AlertCallback}. */
final class TestSoundCallback implements AlertCallback {
  private final NavigationPlayTestSoundPreference preference;

  TestSoundCallback(NavigationPlayTestSoundPreference preference) {
    this.preference = preference;
  }

  @Override
  public final void onAlertStarted(long length) {
    this.preference.speakerView.setVisibility(View.VISIBLE);
    this.preference.animation.start();
    this.preference.playing = true;
  }

  @Override
  public final void onAlertStateChanged(AlertEndReason reason) {
    // For CANCELLED and NEVER_PLAYED, the indicator and the playing flag are left unchanged; every
    // other reason hides the view and stops the animation.
    if (reason != AlertEndReason.CANCELLED && reason != AlertEndReason.NEVER_PLAYED) {
      this.preference.speakerView.setVisibility(View.INVISIBLE);
      this.preference.animation.stop();
      this.preference.playing = false;
    }
  }
}
