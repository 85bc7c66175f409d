/*
 * Works like CleanupAndFlagTask but without releasing the media manager: it marks the media promo
 * as interacted with and then runs the presenter's onDismiss.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Sets the interaction flag to true and then runs the dismiss callback.
 */
final class SetFlagThenRunTask implements Runnable {
  SetFlagThenRunTask(DirectionsNudgePresenter directionsNudgePresenter) {
    this.presenter = directionsNudgePresenter;
  }

  private final DirectionsNudgePresenter presenter;

  @Override
  public final void run() {
    PreferenceStore maybeScheduled = this.presenter.preferences;
    SettingKey isScheduled = SettingKey.mediaPromoWasInteractedWith;

    // A non-syncable key skips the write, but onDismiss still runs. apply() is asynchronous, so
    // the write may finish after onDismiss.
    if (isScheduled.isSyncable()) {
      maybeScheduled.sharedPreferences.edit().putBoolean(isScheduled.toString(), true).apply();
    }
    this.presenter.onDismiss.run();
  }
}
