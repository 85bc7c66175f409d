/*
 * Restores the test sound indicator when the preference's view is reattached during playback. If
 * playing is set, the speaker view is shown and the animation is restarted. Detaching does
 * nothing.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.view.View;

/** {@link android.view.View.OnAttachStateChangeListener} for {@link NavigationPlayTestSoundPreference}. */
final class TestSoundAttachListener implements View.OnAttachStateChangeListener {
  private final NavigationPlayTestSoundPreference preference;

  TestSoundAttachListener(NavigationPlayTestSoundPreference preference) {
    this.preference = preference;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Uses the playing flag that TestSoundCallback sets and clears.
    if (this.preference.playing) {
      this.preference.speakerView.setVisibility(View.VISIBLE);
      this.preference.animation.start();
      this.preference.playing = true;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {}
}
