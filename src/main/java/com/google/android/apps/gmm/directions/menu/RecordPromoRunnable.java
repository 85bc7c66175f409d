/*
 * Dismiss action of the offline promo bar. It increments the stored count for the given trip's
 * promo type and then runs the presenter's onDismiss.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class RecordPromoRunnable implements Runnable {
  private final DirectionsNudgePresenter owner;
  private final Trip place;

  RecordPromoRunnable(DirectionsNudgePresenter owner, Trip place) {
    this.owner = owner;
    this.place = place;
  }

  @Override
  public void run() {
    RouteOptionsView navigationStateProvider = owner.navigationStateProvider.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // The promo type is recomputed for the trip at dismiss time. A null key means no counter
    // applies and nothing is stored.
    SettingKey key = RouteOptionsView.getPromoCountKey(navigationStateProvider.getOfflinePromoType(place));
    if (key != null) {
      PreferenceStore preferences = navigationStateProvider.preferences;
      // The count is read with a default of 0 and incremented, so a stored 0 becomes 1. It is
      // written only for syncable keys.
      int count = preferences.getInt(key, 0) + 1;
      if (key.isSyncable()) {
        preferences.sharedPreferences.edit().putInt(key.toString(), count).apply();
      }
    }
    // onDismiss runs whether or not a count was saved.
    owner.onDismiss.run();
  }
}
