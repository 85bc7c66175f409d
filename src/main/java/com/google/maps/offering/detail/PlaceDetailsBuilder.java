/*
 * Builder for PlaceDetails; its package-private constructor hands PlaceDetails.defaultInstance to
 * the bl superclass.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceDetailsBuilder extends bl<PlaceDetails, PlaceDetailsBuilder> implements dh {

  PlaceDetailsBuilder() {
    super(PlaceDetails.defaultInstance);
  }

}
