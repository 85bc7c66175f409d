package com.google.android.apps.gmm.base.placedata;

import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.au.proto.AliasRequest;

/** 
 * Mutable holder for a place's poi, proto and serializable data.
 **/
public final class PlaceDataHolder {
  /**
   * All three fields are public, mutable and start as null.
   */
  public ClickablePoi location;
  public AliasRequest proto;
  public SerializablePlaceData placeDetails;

  /**
   * Only code in this package can create a holder.
   */
  PlaceDataHolder() {}
}
