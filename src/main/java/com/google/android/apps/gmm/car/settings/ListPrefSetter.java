/*
 * When a list value changes, splits it on the "<next_element>" separator and stores the resulting
 * items as a string list under the key given at construction.
 */
package com.google.android.apps.gmm.car.settings;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stores the items of a list value, separated by "&lt;next_element&gt;", under the supplied key.
 */
final class ListPrefSetter implements PrefChangeListener {
  private final CarSettingsStore owner;
  private final SettingKey prefKey;

  ListPrefSetter(CarSettingsStore store, SettingKey key) {
    owner = store;
    prefKey = key;
  }


  @Override
  public final void onValueChanged(String key, String value) {
    CarSettingsStore store = owner;
    SettingKey prefKeyCopy = prefKey;
    PreferenceStore prefStore = store.preferenceStore;
    // value must be non-null. For example, "a<next_element>b" gives ["a", "b"]; String.split drops
    // trailing empty strings.
    String[] items = value.split("<next_element>");
    if (items == null) {
      throw new NullPointerException();
    }
    int length = items.length;
    Preconditions.checkArgument(length >= 0, "%s cannot be negative but was: %s", "arraySize", length);
    // Adds slack to the capacity: 20 items give 20 + 5 + 2 = 27. The long arithmetic is clamped to
    // Integer.MAX_VALUE before the cast.
    long capacity = length + 5L + length / 10;
    int initialCapacity = capacity <= 2147483647L ? (int) capacity : Integer.MAX_VALUE;
    ArrayList itemList = new ArrayList<>(initialCapacity);
    Collections.addAll(itemList, items);
    prefStore.setStringList(prefKeyCopy, itemList);
  }
}
