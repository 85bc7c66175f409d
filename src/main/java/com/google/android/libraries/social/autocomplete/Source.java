/*
 * Enumerates where a result set came from; each constant holds a fixed int value equal to its
 * ordinal, 0 to 7.
 */
package com.google.android.libraries.social.autocomplete;

/** Source of a result set. */
public enum Source {

  UNKNOWN(0),
  DEVICE(1),
  TOPN_CACHE(2),
  TOPN_DEVICE_MIXED(3),
  PAPI_AUTOCOMPLETE(4),
  PAPI_LIST_PEOPLE_BY_KNOWN_ID(5),
  PAPI_LIST_PEOPLE_BY_KNOWN_ID_CACHE(6),
  RESULT_CACHE(7);

  public final int value;

  Source(int value) {
    this.value = value;
  }
}
