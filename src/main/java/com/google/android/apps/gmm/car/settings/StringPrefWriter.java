/*
 * Runnable that writes a fixed string value into the store's shared preferences under the key's
 * toString(), and does so only when the key is syncable.
 */
package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class StringPrefWriter implements Runnable {
  private final CarSettingsStore owner;
  private final SettingKey prefKey;
  private final String prefValue;

  StringPrefWriter(CarSettingsStore store, SettingKey key, String value) {
    owner = store;
    prefKey = key;
    prefValue = value;
  }


  @Override
  public final void run() {
    CarSettingsStore store = owner;
    SettingKey prefKeyCopy = prefKey;
    String prefValueCopy = prefValue;
    PreferenceStore prefStore = store.preferenceStore;
    if (prefKeyCopy.isSyncable()) {
      String key = prefKeyCopy.toString();
      // apply() updates the in-memory preferences at once and writes them to disk asynchronously;
      // a key that is not syncable leaves the preferences untouched.
      prefStore.sharedPreferences.edit().putString(key, prefValueCopy).apply();
    }
  }
}
