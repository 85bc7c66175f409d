/*
 * Builder for AreaRequest, seeded from AreaRequest.DEFAULT_INSTANCE and made through
 * AreaRequest.a(5, null).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AreaRequestBuilder extends bl<AreaRequest, AreaRequestBuilder> implements dh {
  AreaRequestBuilder() {
    super(AreaRequest.DEFAULT_INSTANCE);
  }
}
