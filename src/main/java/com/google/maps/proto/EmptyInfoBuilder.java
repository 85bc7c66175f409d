/*
 * Builder for EmptyInfo, seeded with EmptyInfo.DEFAULT_INSTANCE through its package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyInfoBuilder extends bl<EmptyInfo, EmptyInfoBuilder>
    implements dh {
  EmptyInfoBuilder() {
    super(EmptyInfo.DEFAULT_INSTANCE);
  }
}
