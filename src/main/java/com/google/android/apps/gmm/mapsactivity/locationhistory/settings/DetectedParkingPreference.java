/*
 * Controller for the detected-parking switch in the settings screen. The constructor creates the
 * switch, sets its title and description from MapsActivityHelper string constants, and attaches a
 * DetectedParkingChangeListener that writes changes to the preference store. syncState reads the
 * stored flag back into the switch, and addTo places the switch in a group. The two EventBus hooks
 * do nothing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.MapsActivityHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import javax.inject.Inject;

/**
 * Manages a preference switch for the detected parking location setting. The primary job of this
 * class is to make sure the flag is stored and retrieved properly from persistent storage.
 */
public final class DetectedParkingPreference implements SettingsPreferenceController {
  private final SwitchPreferenceCompat switchPreference;

  /**
   * These are public because DetectedParkingChangeListener reads them to log the toggle and to
   * store the new value.
   */
  public final EventLogger visualElementLogger;
  public final PreferenceStore preferenceStore;

  @Inject
  public DetectedParkingPreference(
      Context context, EventLogger visualElementLogger, PreferenceStore preferenceStore) {
    this.visualElementLogger = visualElementLogger;
    this.preferenceStore = preferenceStore;
    this.switchPreference = new SwitchPreferenceCompat(context);
    this.switchPreference.b(
        this.switchPreference
            .j
            .getString(
                MapsActivityHelper.SETTINGS_ITEM_DETECTED_PARKING_LOCATION_TITLE));
    this.switchPreference.a(
        this.switchPreference
            .j
            .getString(
                MapsActivityHelper.SETTINGS_ITEM_DETECTED_PARKING_LOCATION_DESCRIPTION));
    // The listener holds this controller, so every change is logged and persisted through the
    // fields above.
    this.switchPreference.a(new DetectedParkingChangeListener(this));
  }

  @Override
  public void addTo(PreferenceGroup parentGroup) {
    parentGroup.a(switchPreference);
  }

  @Override
  public void syncState() {
    // A flag that was never stored reads as false, so the switch starts off. syncState must be
    // called for the switch to show a stored value.
    boolean savedDetectedParkingSharingFlag =
        preferenceStore.getBoolean(SettingKey.DETECTED_PARKING_ENABLED, false);
    switchPreference.c(savedDetectedParkingSharingFlag);
  }

  @Override
  public Preference getPreference() {
    return switchPreference;
  }

  /**
   * There are no bus subscriptions, so start and destroy need no work.
   */
  @Override
  public void onStart(EventBus eventBus) {
    // Do nothing.
  }

  @Override
  public void onDestroy(EventBus eventBus) {
    // Do nothing.
  }
}
