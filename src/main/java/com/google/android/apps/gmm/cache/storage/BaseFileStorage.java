/*
 * Storage base that answers readPreference from a PreferenceTable built over this same instance.
 */
package com.google.android.apps.gmm.cache.storage;

public abstract class BaseFileStorage implements Storage {
  private final PreferenceTable preferences;

  public BaseFileStorage(){
    preferences = new PreferenceTable(this);
  }

  @Override
  public final byte[] readPreference(String key) {
    return this.preferences.get(key);
  }
}
