package com.google.android.libraries.social.affinity;

/**
 * Where a result came from. {@code number} is its provenance number in the logs; {@code enabled}
 * marks the sources of the people service, whose results carry an affinity score.
 */
public enum ShareFlag {
  UNKNOWN_PROVENANCE(0, false),
  DEVICE(1, false),
  PAPI_AUTOCOMPLETE(4, true),
  PAPI_TOPN(5, true),
  PAPI_LIST_PEOPLE_BY_KNOWN_ID(6, true);

  public final int number;
  public final boolean enabled;

  ShareFlag(int number, boolean enabled) {
    this.number = number;
    this.enabled = enabled;
  }
}
