/*
 * Builder whose package-private constructor hands SegmentDetail.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentDetailBuilder extends bl<SegmentDetail, SegmentDetailBuilder> implements dh {
    SegmentDetailBuilder() {
        super(SegmentDetail.DEFAULT_INSTANCE);
    }
}
