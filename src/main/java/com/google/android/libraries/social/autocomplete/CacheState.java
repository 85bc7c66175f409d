package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.CoverageState;

/** Represent cached state. */
public enum CacheState {
  UNKNOWN(0),
  /** Cache is empty. */
  EMPTY(1),
  /** Cache is partially full. */
  PARTIAL(2),
  /** Cache is full. */
  FULL(3),
  ON_DISK(4);

  public final int value;
  CacheState(int value) {
    this.value = value;
  }

  public static CacheState fromProto(CoverageState state) {
    switch (state.ordinal()) {
      case 0:
        return FULL;
      case 1:
        return PARTIAL;
      case 2:
        return EMPTY;
      case 3:
        return ON_DISK;
      default:
        return UNKNOWN;
    }
  }
}
