/*
 * Builds EmptyRequest2 values, seeding its bl superclass with EmptyRequest2.DEFAULT_INSTANCE;
 * EmptyRequest2's operation 5 creates it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class EmptyRequestBuilder2 extends
    com.google.ag.bl<
        com.google.maps.gmm.proto.EmptyRequest2, EmptyRequestBuilder2>
        implements dh {
  EmptyRequestBuilder2() {
    super(com.google.maps.gmm.proto.EmptyRequest2.DEFAULT_INSTANCE);
  }

}
