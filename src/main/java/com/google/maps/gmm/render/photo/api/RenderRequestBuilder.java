/*
 * Builder for RenderRequest, seeded from RenderRequest.DEFAULT_INSTANCE and made through
 * RenderRequest.a(5, null).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RenderRequestBuilder extends bl<RenderRequest, RenderRequestBuilder> implements dh {
  RenderRequestBuilder() {
    super(RenderRequest.DEFAULT_INSTANCE);
  }
}
