package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.common.a.bi;
import com.google.maps.proto.Variant;

/** Matches entries by their key. */
final class KeyMatcher implements bi {
  private final Variant key;

  /** @param key the key to match. */
  KeyMatcher(Variant key) {
    this.key = key;
  }

  @Override
  public final boolean a(Object entry) {
    // Every entry must be a ListenerGroup, or it throws ClassCastException. Keys compare by
    // equals.
    return ((ListenerGroup) entry).key.equals(key);
  }
}
