/*
 * Builder for TransitSegmentList; package-private constructor passes
 * TransitSegmentList.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitSegmentListBuilder extends bl<TransitSegmentList, TransitSegmentListBuilder>
  implements dh {
  TransitSegmentListBuilder() {
    super(TransitSegmentList.DEFAULT_INSTANCE);
  }
}
