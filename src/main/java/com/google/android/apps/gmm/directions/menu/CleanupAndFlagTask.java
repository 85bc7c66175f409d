/*
 * Runnable that a DirectionsNudgePresenter can use as its closing action: it frees media playback,
 * records that the media promo was interacted with, and only then hands control to the presenter's
 * onDismiss.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Releases the media manager, sets the interaction flag to true and then runs the
 * dismiss callback.
 */
final class CleanupAndFlagTask implements Runnable {
  CleanupAndFlagTask(DirectionsNudgePresenter directionsNudgePresenter ) {
    this.presenter = directionsNudgePresenter;
  }

  private final DirectionsNudgePresenter presenter;

  @Override
  public final void run() {
    // Release happens first, so the media manager is freed even when the preference write is
    // skipped.
    this.presenter.mediaManager.release();

    PreferenceStore maybeScheduled = this.presenter.preferences;
    SettingKey isScheduled = SettingKey.mediaPromoWasInteractedWith;

    // The flag is written only for a syncable key; otherwise nothing is stored, but onDismiss
    // still runs.
    if (isScheduled.isSyncable()) {
      // apply() commits asynchronously, so the stored value may not be on disk yet when onDismiss
      // runs.
      maybeScheduled.sharedPreferences.edit().putBoolean(isScheduled.toString(), true).apply();
    }
    this.presenter.onDismiss.run();
  }
}
