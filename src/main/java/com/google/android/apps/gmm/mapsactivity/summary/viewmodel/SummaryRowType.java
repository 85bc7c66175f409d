package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

/** Types for two summary row variations (e.g. top places vs view all). */
public final class SummaryRowType {

  /**
   * Only VIEW_ALL_TYPE is checked by SummaryRowImpl.
   */
  public static final int TOP_PLACES_TYPE = 1;

  public static final int VIEW_ALL_TYPE = 2;
}
