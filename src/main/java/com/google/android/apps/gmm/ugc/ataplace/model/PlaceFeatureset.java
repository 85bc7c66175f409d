package com.google.android.apps.gmm.ugc.ataplace.model;

import com.google.common.c.gb;

import java.io.Serializable;

/**
 * A place, a timestamp and a set of features.
 */
public abstract class PlaceFeatureset implements Serializable {
  /**
   * Expiry compares this value plus a maximum age against the current time.
   */
  public abstract long getClientTimestampMs();

  public abstract Place getPlace();

  public abstract gb<String> getFeatureIdentifiers();
}
