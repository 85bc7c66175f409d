/*
 * Builder for TravelRequest, started from TravelRequest.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TravelRequestBuilder extends bl<TravelRequest, TravelRequestBuilder> implements dh {
  TravelRequestBuilder() {
    super(TravelRequest.DEFAULT_INSTANCE);
  }
}
