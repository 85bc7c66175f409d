/*
 * Builder seeded with SegmentList's default instance; SegmentList.a creates it under case 4.
 */
package com.google.maps.fuel;

public final class SegmentListBuilder extends com.google.ag.bl<SegmentList, SegmentListBuilder> implements com.google.ag.dh {
    SegmentListBuilder() {
        super(SegmentList.DEFAULT_INSTANCE);
    }
}
