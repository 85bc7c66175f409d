package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.common.c.en;

/**
 * Container for information about the user's travel.
 */
public abstract class PlaceVisitStats {

  public abstract en<PlaceVisit> countries();

  public abstract en<PlaceVisit> cities();

  public abstract en<PlaceVisit> places();

  /**
   * True when loading failed or no account is selected; the lists are then empty.
   */
  public abstract boolean isError();
}
