/*
 * Binds OfferingList to bl by passing its DEFAULT_INSTANCE to the superclass constructor, which
 * only package code can call.
 */
package com.google.maps.offering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OfferingListBuilder extends bl<OfferingList, OfferingListBuilder> implements dh {
  OfferingListBuilder() {
    super(OfferingList.DEFAULT_INSTANCE);
  }
}
