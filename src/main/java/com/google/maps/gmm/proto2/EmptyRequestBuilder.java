/*
 * Builder for EmptyRequest, seeded with its default instance; only code in this package can
 * construct it.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyRequestBuilder extends bl<EmptyRequest, EmptyRequestBuilder>
    implements dh {

  EmptyRequestBuilder() {
    super(EmptyRequest.defaultInstance);
  }

}
