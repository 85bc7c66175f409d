/*
 * An AutoValue pairing a proto payload with its display label, used for CommutePlacePair's home
 * and work.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlaceLabel {
  public abstract com.google.ag.q getPayload();
  public abstract CharSequence getLabel();
}
