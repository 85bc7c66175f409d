/*
 * Zeroes four stored navigation counters: distance, duration, heavy-traffic time and trip count. A
 * forced call always zeroes them; an unforced call zeroes them only when a time-derived marker
 * differs from the int stored under navStatLastResetForMonth. On a mismatch the new marker is
 * stored first and then the counters are zeroed. Preferences are fetched through the injected Lazy
 * store at each use.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import dagger.Lazy;

import org.b.a.g_2;

/*
    Resets the monthly navigation counters when the current period differs from the stored one.
 */
public final class GuidedNavPrefsResetter {

  private final Lazy<PreferenceStore> prefsProvider;

  @f.b.a_2
  public GuidedNavPrefsResetter(Lazy<PreferenceStore> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Builds a time value from the current clock, moves it to the default zone's chronology only
   * when that chronology differs from the starting one, and returns one field of the result.
   * resetDailyCounters compares this marker with the stored one.
   */
  private static int currentDayOfYear() {
    org.b.a.b_2 localDateTime = new org.b.a.b_2(System.currentTimeMillis(), org.b.a.j_2.a);
    org.b.a.j_2 defaultZone = org.b.a.j_2.b();
    org.b.a.a_2 chronology = g_2.a(localDateTime.a.a(defaultZone));
    org.b.a.a.a_2 zonedDateTime;
    if (chronology != localDateTime.a) {
      zonedDateTime = new org.b.a.b_2(localDateTime.b, chronology);
    } else {
      zonedDateTime = localDateTime;
    }
    return zonedDateTime.d().C().a(zonedDateTime.c());
  }

  public final void resetDailyCounters(boolean force) {
    if (!force) {
      // An unforced call exits here when the stored marker equals the current one. The default 0
      // lets a first run continue. Example: with stored 0 and current 45 the call goes on, stores
      // 45 and zeroes the counters; a second call that sees 45 again returns here.
      if (currentDayOfYear() == prefsProvider.get().getInt(SettingKey.navStatLastResetForMonth, 0)) {
        return;
      }
      PreferenceStore preferencesImpl = prefsProvider.get();
      SettingKey settingKey = SettingKey.navStatLastResetForMonth;
      int currentDayOfYear = currentDayOfYear();
      // This write and each write below happen only when the key reports isSyncable; otherwise
      // that stored value is left as it is.
      if (settingKey.isSyncable()) {
        preferencesImpl.sharedPreferences.edit().putInt(settingKey.toString(), currentDayOfYear).apply();
      }
    }

    // A forced call skips the marker check and the marker update, so the counters are zeroed but
    // the stored marker stays the same.
    PreferenceStore preferencesImpl = prefsProvider.get();
    SettingKey settingKey = SettingKey.navMonthlyDistanceMeters;
    if (settingKey.isSyncable()) {
      preferencesImpl.sharedPreferences.edit().putInt(settingKey.toString(), 0).apply();
    }
    preferencesImpl = prefsProvider.get();
    settingKey = SettingKey.navMonthlyDurationSec;
    if (settingKey.isSyncable()) {
      preferencesImpl.sharedPreferences.edit().putInt(settingKey.toString(), 0).apply();
    }
    preferencesImpl = prefsProvider.get();
    settingKey = SettingKey.navMonthlyTimeSpentInHeavyTrafficSec;
    if (settingKey.isSyncable()) {
      preferencesImpl.sharedPreferences.edit().putInt(settingKey.toString(), 0).apply();
    }
    preferencesImpl = prefsProvider.get();
    settingKey = SettingKey.navMonthlyTripCount;
    if (settingKey.isSyncable()) {
      preferencesImpl.sharedPreferences.edit().putInt(settingKey.toString(), 0).apply();
    }
  }
}
