/*
 * Builder for PlaceDetailsRequest; passes the default instance, status 1, to its superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceDetailsRequestBuilder extends bl<PlaceDetailsRequest, PlaceDetailsRequestBuilder>
  implements dh {
  PlaceDetailsRequestBuilder() {
    super(PlaceDetailsRequest.DEFAULT_INSTANCE);
  }
}
