/*
 * Builder for ClearRequest, seeded with ClearRequest.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClearRequestBuilder extends bl<ClearRequest, ClearRequestBuilder> implements dh {
  ClearRequestBuilder() {
    super(ClearRequest.DEFAULT_INSTANCE);
  }
}
