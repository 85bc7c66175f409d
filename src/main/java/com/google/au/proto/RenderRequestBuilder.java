/*
 * RenderRequest.a(5, …) creates this type; the package-private constructor seeds bl with
 * RenderRequest.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RenderRequestBuilder
    extends bl<RenderRequest, RenderRequestBuilder>
    implements dh {
  RenderRequestBuilder() {
    super(RenderRequest.defaultInstance);
  }
}
