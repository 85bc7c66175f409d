/*
 * Backs a regular routes switch with the setting held by PersonalPlacesProvider. The constructor
 * sets the switch title and summary and installs a RegularRoutesChangeListener, which writes user
 * changes to the provider. attachTo adds the switch to the given group, and refresh reads the
 * provider and sets the switch from it. onStart and onStop do nothing, so the switch picks up
 * outside changes only when refresh is called.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.shared.events.EventBus;

import com.google.android.apps.maps.R;

import javax.inject.Inject;

/** PreferenceController for "regular routes". */
public final class RegularRoutesPreferenceController implements PreferenceController {

  public final EventLogger eventLogger;
  public final PersonalPlacesProvider personalPlacesProvider;
  private final SwitchPreferenceCompat switchPreference;

  @Inject
  public RegularRoutesPreferenceController(Context context,
      EventLogger eventLogger,
      PersonalPlacesProvider personalPlacesProvider) {
    this.switchPreference = new SwitchPreferenceCompat(context);
    this.eventLogger = eventLogger;
    this.personalPlacesProvider = personalPlacesProvider;
    switchPreference.b(
        switchPreference.j.getString(R.string.SETTINGS_ITEM_REGULAR_ROUTES_TITLE));
    switchPreference.a(
        switchPreference.j.getString(R.string.SETTINGS_ITEM_REGULAR_ROUTES_DESCRIPTION));
    switchPreference.a(new RegularRoutesChangeListener(this));
  }

  @Override
  public final void attachTo(PreferenceGroup group) {
    group.a(switchPreference);
  }

  @Override
  public final void refresh() {
    // The read is synchronous on the calling thread, so the switch is current as soon as refresh
    // returns.
    switchPreference.c(personalPlacesProvider.isRegularRoutesEnabled());
  }

  @Override
  public final void onStart(EventBus eventBus) {
    // Do nothing
  }

  @Override
  public final void onStop(EventBus eventBus) {
    // Do nothing
  }

  @Override
  public final Preference getPreference() {
    return switchPreference;
  }
}
