/*
 * Controller for the delete-a-range entry in the settings screen. The constructor builds a plain
 * preference with a fixed title, and a description formatted with a value taken from the account
 * manager. It installs a RangePreferenceClickListener, which reads the public launcher and logger
 * fields to log the click and open the range dialog. The preference holds no stored value, so
 * syncState and both EventBus hooks do nothing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceImpl;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;

import javax.inject.Inject;

/** Settings controller for range deletion. */
public final class LocationHistoryRangePreference implements SettingsPreferenceController {

  private final android.support.v7.preference.Preference preference;

  /**
   * These are public because RangePreferenceClickListener reads them on each click.
   */
  public final FragmentLauncherHolder launcher;
  public final EventLogger visualElementLogger;

  @Inject
  public LocationHistoryRangePreference(
      Context context,
      FragmentLauncherHolder launcher,
      AccountManager2 accountManager,
      EventLogger visualElementLogger) {
    this.launcher = launcher;
    this.visualElementLogger = visualElementLogger;
    this.preference = new PreferenceImpl(context);
    this.preference.b(
        this.preference
            .j
            .getString(R.string.SETTINGS_ITEM_DELETE_LOCATION_HISTORY_RANGE_TITLE));
    // The description is formatted once here, with the constructor's context. Since syncState does
    // nothing, it is not refreshed later.
    this.preference.a(
        context.getString(
            R.string.SETTINGS_ITEM_DELETE_LOCATION_HISTORY_RANGE_DESCRIPTION_REVISED,
            Strings.b(accountManager.getAuthToken())));
    // The listener keeps a reference to this controller, so it can reach the launcher and logger
    // when the preference is clicked.
    this.preference.x =
        new RangePreferenceClickListener(this);
  }

  @Override
  public void addTo(PreferenceGroup parentGroup) {
    parentGroup.a(preference);
  }

  @Override
  public Preference getPreference() {
    return preference;
  }

  @Override
  public void onStart(EventBus eventBus) {
    // Do nothing.
  }

  @Override
  public void onDestroy(EventBus eventBus) {
    // Do nothing.
  }

  /**
   * Nothing is stored for this entry, so there is no state to read back.
   */
  @Override
  public void syncState() {
    // Do nothing.
  }
}
