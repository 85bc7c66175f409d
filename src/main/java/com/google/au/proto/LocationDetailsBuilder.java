/*
 * Builder for LocationDetails; it extends bn and starts from LocationDetails.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class LocationDetailsBuilder extends
    bn<LocationDetails, LocationDetailsBuilder> implements dh {

  LocationDetailsBuilder() {
    super(LocationDetails.defaultInstance);
  }
}
