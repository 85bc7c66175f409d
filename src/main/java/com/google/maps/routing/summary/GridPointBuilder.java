/*
 * GridPoint.a creates this builder for ordinal 5, seeding bl with GridPoint.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GridPointBuilder extends bl<GridPoint, GridPointBuilder> implements dh {
   GridPointBuilder() {
      super(GridPoint.DEFAULT_INSTANCE);
   }
}
