/*
 * Builder for PlaceList2, started from PlaceList2.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListBuilder2 extends bl<PlaceList2, PlaceListBuilder2> implements dh {
  PlaceListBuilder2() {
    super(PlaceList2.DEFAULT_INSTANCE);
  }
}
