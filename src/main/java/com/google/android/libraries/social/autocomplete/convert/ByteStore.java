package com.google.android.libraries.social.autocomplete.convert;

// Storage of serialized data by key.
public interface ByteStore {
  void remove(String key);

  void put(String key, byte[] content);

  /**
   * Content is stored and returned as raw bytes under the same key that put used.
   */
  byte[] get(String key);

}
