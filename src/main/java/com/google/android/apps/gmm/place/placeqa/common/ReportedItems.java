package com.google.android.apps.gmm.place.placeqa.common;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Tracks the items that the user has reported through abuse reporting.
 */
public final class ReportedItems implements Serializable {
  /** Keys of the items that have been reported. */
  public final Set<String> ids = new HashSet<>();

  /**
   * Each instance starts with an empty set; a key that is reported twice is stored only once.
   */
  @Inject
  public ReportedItems() {}
}
