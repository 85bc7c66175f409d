/*
 * Enum of where cached data came from; getProvenances maps each source to at most one ShareFlag in
 * a new EnumSet.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.affinity.ShareFlag;

import java.util.EnumSet;

public enum Provenance {
    NONE,
    DEVICE,
    PEOPLE_API,
    MERGED_CACHE,
    TOP_N_PEOPLE,
    TOP_N_TARGETS,
    PEOPLE_CACHE,
    GET_PEOPLE_BY_ID;

  public final EnumSet<ShareFlag> getProvenances() {
    ShareFlag p;
    // The switch reads ordinal(), so reordering or inserting constants changes the flag each one
    // maps to. NONE and any unmatched ordinal yield an empty set.
    switch (ordinal()) {
      case 1:
        p = ShareFlag.DEVICE;
        break;
      case 2:
      case 3:
        p = ShareFlag.PAPI_AUTOCOMPLETE;
        break;
      case 4:
      case 5:
      case 6:
        p = ShareFlag.PAPI_TOPN;
        break;
      case 7:
        p = ShareFlag.PAPI_LIST_PEOPLE_BY_KNOWN_ID;
        break;
      default:
        p = ShareFlag.UNKNOWN_PROVENANCE;
        break;
    }
    return (p == ShareFlag.UNKNOWN_PROVENANCE) ? EnumSet.noneOf(ShareFlag.class) : EnumSet.of(p);
  }

}
