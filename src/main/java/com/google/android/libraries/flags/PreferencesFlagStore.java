/*
 * SharedPreferences-backed flag source, one per name, kept in INSTANCES until Flag.init clears it.
 * getValue answers lookups from a lazily loaded snapshot of every entry. The change listener
 * clears that snapshot and bumps Flag.generation so that flags reload.
 */
package com.google.android.libraries.flags;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.libraries.directboot.DirectBootUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferencesFlagStore
  implements FlagValueSource
{
  public static final Map<String, PreferencesFlagStore> INSTANCES = new HashMap<>();
  private final SharedPreferences preferences;
  /**
   * Held in a field because SharedPreferences keeps registered listeners only weakly; without the
   * field the listener could be collected.
   */
  private final SharedPreferences.OnSharedPreferenceChangeListener listener = new PreferencesChangeListener(this);
  /**
   * PreferencesChangeListener iterates this list while holding the store's monitor, so any change
   * to the list should hold the same monitor.
   */
  public final List<FlagChangeListener> observers = new ArrayList<>();
  public final Object lock = new Object();
  public volatile Map<String, ?> cache;
  
  static PreferencesFlagStore getInstance(Context context, String name)
  {
    // Regular preferences are unreadable until the user unlocks the device.
    if ((DirectBootUtils.isDirectBootSupported()) && (!name.startsWith("direct_boot:")) && (Build.VERSION.SDK_INT >= 24) && (!DirectBootUtils.isUserUnlocked(context))) {
      // The null result is not cached, so a later call after unlock creates the store.
      return null;
    }
    synchronized (PreferencesFlagStore.class)
    {
      PreferencesFlagStore store = INSTANCES.get(name);
      if (store == null)
      {
        SharedPreferences preferences;
        if (!name.startsWith("direct_boot:")) {
          preferences = context.getSharedPreferences(name, 0);
        } else {
          // For example, "direct_boot:flags" opens the file "flags" in device-protected storage
          // when that is supported, otherwise in normal storage.
          Context storageContext = context;
          if (DirectBootUtils.isDirectBootSupported()) {
            storageContext = context.createDeviceProtectedStorageContext();
          }
          preferences = storageContext.getSharedPreferences(name.substring("direct_boot:".length()), 0);
        }
        store = new PreferencesFlagStore(preferences);
        INSTANCES.put(name, store);
      }
      return store;
    }
  }
  
  private PreferencesFlagStore(SharedPreferences preferences)
  {
    this.preferences = preferences;
    this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
  }
  
  @Override
  public final Object getValue(String key)
  {
    Map<String, ?> values = this.cache;
    if (values == null) {
      synchronized (this.lock)
      {
        values = this.cache;
        if (values == null)
        {
          // One getAll snapshot serves every key until the next change clears it.
          values = this.preferences.getAll();
          this.cache = values;
        }
      }
    }
    if (values != null) {
      return values.get(key);
    }
    return null;
  }
}
