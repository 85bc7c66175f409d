/*
 * Holds an immutable key and value, either of which may be null.
 */
package com.google.android.apps.gmm.car.settings;

import javax.annotation.Nullable;

/**
 * Key-value pair.
 */
public final class KeyValuePair {
  @Nullable public final String key;
  @Nullable public final String value;

  KeyValuePair(@Nullable String key, @Nullable String value) {
    this.key = key;
    this.value = value;
  }
}
