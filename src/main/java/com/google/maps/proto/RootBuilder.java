/*
 * Builds Request2 objects, starting from Request2.defaultInstance passed to the bl superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RootBuilder extends bl<Request2, RootBuilder> implements dh {
  RootBuilder() {
    super(Request2.defaultInstance);
  }
}
