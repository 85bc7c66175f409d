/*
 * Tab identifiers run from 1 to 3, one above the positions they replace.
 */
package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

/** Summary tab types. */
public final class SummaryPageTab {

  public static final int PLACES_TAB = 1;

  public static final int CITIES_TAB = 2;

  public static final int COUNTRIES_TAB = 3;
}
