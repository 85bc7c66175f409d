package com.google.android.apps.gmm.util.metrics;

/**
 * Whether a country matches.
 */
public enum CountryMatchType {
  /**
   * ordinal() follows declaration order, 0 through 2, so inserting a constant shifts the later
   * ones.
   */
  COUNTRY_MATCHES,
  COUNTRY_UNDEFINED,
  COUNTRY_NOT_MATCH;
}
