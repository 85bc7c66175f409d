/*
 * Builder for EndpointSet, starting from EndpointSet.defaultInstance; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EndpointSetBuilder
 extends  bl<EndpointSet, EndpointSetBuilder> implements dh {

  EndpointSetBuilder() {
    super(EndpointSet.defaultInstance);
  }
}
