/*
 * Builds Empty2 objects, starting from Empty2.defaultInstance passed to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyBuilder extends bl<Empty2, EmptyBuilder> implements dh {
  EmptyBuilder() {
    super(Empty2.defaultInstance);
  }
}
