package com.google.android.apps.gmm.locationsharing.model;

/**
 * Freshness levels of a sharer's location, from oldest to newest.
 */
public enum FreshnessLevel {
  /**
   * Order is significant: compareTo and ordinal rank constants by declaration, oldest first.
   */
  OBSOLETE,
  OLD,
  STALE,
  FRESH,
  SUPER_FRESH
}
