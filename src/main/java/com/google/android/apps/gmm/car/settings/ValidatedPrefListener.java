/*
 * Listener that writes the changed value into the store's shared preferences under its own key's
 * toString(). It writes only when the value is non-null, com.google.common.q.d_2.a(value) is
 * non-null, and that key is syncable.
 */
package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Stores a value under the given key, but only when the value parses as an integer.
 */
final class ValidatedPrefListener implements PrefChangeListener {
  private final CarSettingsStore owner;
  private final SettingKey prefKey;

  ValidatedPrefListener(CarSettingsStore store, SettingKey key) {
    owner = store;
    prefKey = key;
  }

  @Override
  public final void onValueChanged(String key, String value) {
    CarSettingsStore store = owner;
    SettingKey prefKeyCopy = prefKey;
    if (value == null || com.google.common.q.d_2.a(value) == null) {
      return;
    }
    PreferenceStore prefStore = store.preferenceStore;
    // The key passed into onValueChanged is not used; the write always goes under the key supplied
    // to the constructor.
    if (prefKeyCopy.isSyncable()) {
      String key2 = prefKeyCopy.toString();
      prefStore.sharedPreferences.edit().putString(key2, value).apply();
    }
  }
}
