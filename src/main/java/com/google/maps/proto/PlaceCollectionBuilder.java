/*
 * Builder for PlaceCollection; its package-private constructor passes
 * PlaceCollection.DEFAULT_INSTANCE to the base class.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceCollectionBuilder
    extends bl<PlaceCollection, PlaceCollectionBuilder> implements dh {
  PlaceCollectionBuilder() {
    super(PlaceCollection.DEFAULT_INSTANCE);
  }
}
