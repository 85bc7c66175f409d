/*
 * Reacts to any SharedPreferences change by dropping the store's snapshot and bumping
 * Flag.generation under the store lock, then notifying the store's observers.
 */
package com.google.android.libraries.flags;

import android.content.SharedPreferences;

import java.util.Iterator;

final class PreferencesChangeListener
  implements SharedPreferences.OnSharedPreferenceChangeListener
{
  private final PreferencesFlagStore store;
  
  PreferencesChangeListener(PreferencesFlagStore store)
  {
    this.store = store;
  }
  
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key)
  {
    PreferencesFlagStore store = this.store;
    synchronized (store.lock)
    {
      store.cache = null;
      Flag.generation.incrementAndGet();
    }
    // Observers run only after the snapshot is cleared, so any read they make reloads fresh
    // values.
    synchronized (store)
    {
      Iterator<FlagChangeListener> iterator = store.observers.iterator();
      while (iterator.hasNext()) {
        iterator.next().onChanged();
      }
    }
  }
}
