package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.c.en;

import java.io.Serializable;

/**
 * Serializable snapshot of a place and the photo URI strings collected for it.
 */
abstract class PhotoTakenSnapshot implements Serializable {

  /** Returns the feature id of the place stored in the snapshot. */
  public abstract FeatureId getLocation();

  /** Returns the current known photo URI strings stored in the snapshot. */
  public abstract en<String> getUriStrings();
}
