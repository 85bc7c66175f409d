/*
 * Builder seeded with the shared Dimensions default instance; its constructor is package-private.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DimensionsBuilder extends bl<Dimensions, DimensionsBuilder>
    implements dh {
  DimensionsBuilder() {
    super(Dimensions.DEFAULT_INSTANCE);
  }
}
