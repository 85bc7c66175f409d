/*
 * Builder for EmptyRequest, made by dispatch case 4 and seeded with EmptyRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class EmptyRequestBuilder extends com.google.ag.bl<EmptyRequest, EmptyRequestBuilder>
    implements dh {

  EmptyRequestBuilder() {
    super(EmptyRequest.DEFAULT_INSTANCE);
  }

}
