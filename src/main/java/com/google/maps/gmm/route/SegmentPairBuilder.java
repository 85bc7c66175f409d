/*
 * Builder for SegmentPair, created only inside this package from SegmentPair.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentPairBuilder extends bl<SegmentPair, SegmentPairBuilder> implements dh {
    SegmentPairBuilder() {
        super(SegmentPair.DEFAULT_INSTANCE);
    }
}
