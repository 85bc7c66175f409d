/*
 * Builder for PlaceName; its constructor seeds the bl superclass with PlaceName.defaultInstance.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceNameBuilder extends bl<PlaceName, PlaceNameBuilder> implements dh {

  PlaceNameBuilder() {
    super(PlaceName.defaultInstance);
  }

}
