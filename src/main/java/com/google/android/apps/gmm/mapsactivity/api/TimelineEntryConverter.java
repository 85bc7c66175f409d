/*
 * Translates TimelineEntry times to and from TimelineParamsProto fields, and exposes converters
 * for the option, view type and zone values. Each write method sets a presence bit together with
 * its millis field. The read methods feed those fields back into a TimelineEntryBuilder.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.proto.TimelineParamsProto;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineParamsProtoBuilder;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineOptionProto;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineTargetProto;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;

/**
 * Converter to and from a {@link TimelineEntry} value and a {@link TimelineParamsProto}.
 */
public final class TimelineEntryConverter extends TimelineParamsConverter {

    public static final com.google.common.a.ah<TriState, TimelineOptionProto> OPTION_CONVERTER =
            new TriStateConverter();

    public static final com.google.common.a.ah<TimelineViewType, TimelineTargetProto> TARGET_CONVERTER =
            new ViewTypeConverter();

    /**
     * Converts between a time zone and its id.
     */
    public static final com.google.common.a.ah<org.b.a.j_2, String> ZONE_CONVERTER = new com.google.common.a.ai<>(
            TimelineIdExtractor.INSTANCE, org.b.a.j_2::a);

    /**
     * Package-private; TimelineEntry.CONVERTER creates the instance.
     */
    TimelineEntryConverter() {
    }

    @Override
    final void writeInstant(TimelineEntry queryTarget, TimelineParamsProtoBuilder builder) {
        // Requires a start time; an entry without one throws NullPointerException here.
        long instantMillis = queryTarget.getStartTime().a;
        builder.G();
        TimelineParamsProto proto = (TimelineParamsProto) builder.b_3;
        // Bit 0x10 marks instantMillis as set; readInstant turns the field back into a start time.
        proto.bitField |= 0x10;
        proto.instantMillis = instantMillis;
    }

    @Override
    final void writeDay(TimelineEntry queryTarget, TimelineParamsProtoBuilder builder) {
        // Requires an end time, which getEndTime may leave null.
        long dayMillis = queryTarget.getEndTime().a((org.b.a.j_2) null).b;
        builder.G();
        TimelineParamsProto proto = (TimelineParamsProto) builder.b_3;
        // Bit 0x40 pairs with dayMillis, which readDay turns back into an end date through
        // TimeConverter.fromMillis.
        proto.bitField |= 0x40;
        proto.dayMillis = dayMillis;
    }

    @Override
    final void readInstant(TimelineParamsProto proto, TimelineEntryBuilder builder) {
        builder.setStartTime(new org.b.a.u(proto.instantMillis));
    }

    @Override
    final void readDay(TimelineParamsProto proto, TimelineEntryBuilder builder) {
        builder.setEndTime(TimeConverter.fromMillis(proto.dayMillis));
    }
}
