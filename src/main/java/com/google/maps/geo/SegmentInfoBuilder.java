/*
 * Sets SegmentInfo's point_ and extent, each from either a finished message or a builder, and ORs
 * the field's bit into flags, so setting both yields flags == 3 and setting one twice keeps its
 * bit while the later value wins. Each setter calls G(), then writes through b_3 cast to
 * SegmentInfo, and returns this for chaining.
 */
package com.google.maps.geo;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SegmentInfoBuilder extends bl<SegmentInfo, SegmentInfoBuilder> implements dh {
    SegmentInfoBuilder() {
        super(SegmentInfo.DEFAULT_INSTANCE);
    }

    public final SegmentInfoBuilder setPoint(GeoPoint geoPoint) {
        G();
        SegmentInfo segmentInfo = (SegmentInfo) this.b_3;
        if (geoPoint != null) {
            segmentInfo.point_ = geoPoint;
            segmentInfo.flags |= 1;
            return this;
        }
        // A null GeoPoint ends here after G() has already run, leaving point_ and flags unchanged.
        throw new NullPointerException();
    }

    public final SegmentInfoBuilder setPoint(GeoPointBuilder geoPointBuilder) {
        G();
        SegmentInfo segmentInfo = (SegmentInfo) this.b_3;
        // No null check: a null builder throws a NullPointerException at the L() call, before
        // flags changes.
        segmentInfo.point_ = (GeoPoint) geoPointBuilder.L();
        segmentInfo.flags |= 1;
        return this;
    }

    public final SegmentInfoBuilder setExtent(Extent extent) {
        G();
        SegmentInfo segmentInfo = (SegmentInfo) this.b_3;
        if (extent != null) {
            segmentInfo.extent = extent;
            segmentInfo.flags |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public final SegmentInfoBuilder setExtent(ExtentBuilder extentBuilder) {
        G();
        SegmentInfo segmentInfo = (SegmentInfo) this.b_3;
        segmentInfo.extent = (Extent) extentBuilder.L();
        segmentInfo.flags |= 2;
        return this;
    }
}
