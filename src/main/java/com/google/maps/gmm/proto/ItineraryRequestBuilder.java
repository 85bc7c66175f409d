/*
 * Builder for ItineraryRequest, produced by dispatch case 4 from
 * ItineraryRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class ItineraryRequestBuilder extends com.google.ag.bl<ItineraryRequest, ItineraryRequestBuilder>
    implements dh {

  ItineraryRequestBuilder() {
    super(ItineraryRequest.DEFAULT_INSTANCE);
  }

}
