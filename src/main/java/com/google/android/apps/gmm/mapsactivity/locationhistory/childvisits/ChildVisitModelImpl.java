/*
 * Adapts one SegmentViewModel to ChildVisitModel. The title and image come from the segment model
 * itself. The editable flag and the logging label are read from bits of the segment's
 * ActionResponse proto.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.SpanMessage;
import com.google.common.base.Optional;

public final class ChildVisitModelImpl implements ChildVisitModel {
    private final SegmentViewModel visit;

    public ChildVisitModelImpl(SegmentViewModel visit) {
        this.visit = visit;
    }

    @Override
    public final String getTitle() {
        return visit.getName();
    }

    @Override
    public final ImageModel getLocation() {
        HistoryItemModel item = visit;
        // The image is created on first request and stored on the segment item, so later calls and
        // any other reader of that item reuse the same image.
        if (item.image == null) {
            item.image = item.createImage();
        }
        return item.image;
    }

    @Override
    public final Boolean isEditable() {
        ActionResponse segment = visit.proto;
        // When dataCase is not 7, the default ActivitySegment is used, and a missing span is
        // treated as the default SpanMessage. The visit is editable when the lowest bit of the
        // span's bitField0 is set.
        SpanMessage span = (segment.dataCase == 7 ? (ActivitySegment) segment.data : ActivitySegment.DEFAULT_INSTANCE).span;
        return ((span == null ? SpanMessage.DEFAULT_INSTANCE : span).bitField0 & 1) != 0;
    }

    @Override
    @f.a.a_2
    public final String getAddress() {
        ActionResponse segment = visit.proto;
        Optional optional;
        // The segment id is returned only when the lowest bit of bitField0 is set; otherwise the
        // result is null. If the bit is set but the id is null, a NullPointerException is thrown.
        if ((segment.bitField0 & 1) != 0) {
            String segmentId = segment.segmentId;
            if (segmentId == null) {
                throw new NullPointerException();
            }
            optional = Optional.of(segmentId);
        } else {
            optional = Optional.absent();
        }
        return (String) optional.orNull();
    }
}
