/*
 * Byte-array store addressed by string keys, plus a preference lookup.
 */
package com.google.android.apps.gmm.cache.storage;

public interface Storage {
  int write(byte[] bytes, String key);
  boolean delete(String key);
  byte[] read(String key);
  byte[] readPreference(String key);
}
