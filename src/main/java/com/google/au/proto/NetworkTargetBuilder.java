/*
 * Builder for NetworkTarget, seeded with NetworkTarget.defaultInstance through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NetworkTargetBuilder
 extends  bl<NetworkTarget, NetworkTargetBuilder> implements dh {

  NetworkTargetBuilder() {
    super(NetworkTarget.defaultInstance);
  }
}
