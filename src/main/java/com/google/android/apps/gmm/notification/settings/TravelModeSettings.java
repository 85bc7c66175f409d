/*
 * Builds the travel-mode list preference. It filters travelModeEntries through their parameter
 * filters, derives display titles and mode-name values from the entries that remain, and selects
 * the saved mode or DRIVE. The click and change listeners it attaches receive this object and
 * reach the logger and stores through owner.
 */
package com.google.android.apps.gmm.notification.settings;

import android.content.Context;
import android.support.v7.preference.ListPreference;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.maps.model.TravelMode;

/** Builds the list preference for choosing the commute travel mode. */
final class TravelModeSettings {
  public final TrafficToPlaceNotification owner;
  public final ListPreference preference;

  TravelModeSettings(TrafficToPlaceNotification owner, Context appContext) {
    this.owner = owner;
    FluentIterable<TravelModeEntry> enabledEntries =
        FluentIterable.from(TrafficToPlaceNotification.travelModeEntries.values())
            .filter(new TravelModeFilter(owner));
    // Re-indexing keeps the iteration order of travelModeEntries, so the titles and mode names
    // built below line up index by index.
    ImmutableMap<TravelMode, TravelModeEntry> allModeEntries =
        enabledEntries.uniqueIndex(TravelModeEntry::getMode);

    String[] displayModes =
        (String[])
            FluentIterable.from(allModeEntries.values())
                .transform(new ModeTitleFunction(appContext))
                .toList()
                .toArray(new String[0]);

    String[] allEnabledModes =
        FluentIterable.from(allModeEntries.keySet())
            .transform(TravelMode::name)
            .toList()
            .toArray(new String[0]);

    preference = new TravelModeListPreference(appContext);
    preference.c(SettingKey.commuteBasicTravelMode.toString());
    preference.b(
        preference.j.getString(R.string.COMMUTE_BASIC_TRAVEL_MODE_SETTINGS_TITLE));
    preference.a(displayModes);
    preference.h = allEnabledModes;
    preference.B = false;

    TravelMode currentMode = this.owner.placesProvider.get().getTravelMode();
    // DRIVE has no parameter filters, so it is always in allModeEntries and the fallback can
    // always be selected.
    if (!allModeEntries.containsKey(currentMode)) {
      // Fall back to driving when the saved mode is not offered.
      currentMode = TravelMode.DRIVE;
    }
    ListPreference listPreference = this.preference;
    if (listPreference != null) {
      listPreference.a(currentMode.name());
    }
    // The listeners are attached only after the initial value has been set above.
    preference.x = new SettingsClickListener(this);
    preference.a(new ModeChangeListener(this));
  }
}
