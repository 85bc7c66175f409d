/*
 * Keeps a location history row whose summary is fixed and whose title reflects the user's
 * activity-control setting. refresh asks the UdcClient for the LOCATION_HISTORY setting, passing a
 * LocationHistoryStatusCallback. That callback stores the result in udcSetting and picks the
 * title. The click listener reads the same field to decide which toggle value to log before it
 * opens settings.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;

import com.google.android.apps.gmm.ag.api.ActivityCategory;
import com.google.android.apps.gmm.ag.api.UdcClient;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceImpl;
import com.google.common.base.Optional;

import com.google.android.apps.maps.R;
import com.google.android.gms.udc.UdcCacheResponse;

import javax.inject.Inject;

/** Provides a Preference to link to history settings in settings, or set status. */
public final class LocationHistoryPreferenceController implements PreferenceController {

  public final EventLogger eventLogger;
  public final Preference preference;
  public final SettingsResources resources;
  public final SettingsProvider settingsManager;
  private final UdcClient udcClient;
  /**
   * Written by LocationHistoryStatusCallback and read by LocationHistoryClickListener. It starts
   * absent so that a click before the first fetch still has a defined value.
   */
  public Optional<UdcCacheResponse.UdcSetting> udcSetting;

  @Inject
  public LocationHistoryPreferenceController(Context context, SettingsResources resources,
      SettingsProvider settingsManager, EventLogger eventLogger, UdcClient udcClient) {
    this.resources = resources;
    this.settingsManager = settingsManager;
    this.eventLogger = eventLogger;
    this.udcClient = udcClient;
    this.udcSetting = Optional.absent();
    this.preference = new PreferenceImpl(context);
    preference.a(preference.j.getString(R.string.SETTINGS_ITEM_LOCATION_HISTORY_DESCRIPTION));
    preference.x = new LocationHistoryClickListener(this);
  }

  @Override
  public final void attachTo(PreferenceGroup group) {
    group.a(preference);
  }

  @Override
  public final void refresh() {
    // The result arrives through the callback rather than as a return value, so the title changes
    // only once that callback runs.
    udcClient.fetchSetting(ActivityCategory.LOCATION_HISTORY, new LocationHistoryStatusCallback(this));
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
    return preference;
  }
}
