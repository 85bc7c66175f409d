/*
 * Converts a TimelineEntry to a TimelineParamsProto in c and back in b, marking each proto field
 * with a presence bit in bitField: 1 target, 2 showOobeOption, 4 showNotificationsOptOutBanner, 8
 * showAccountSelection, 32 timezone and 128 ved. Enums and the time zone go through the converters
 * held by TimelineEntryConverter. Subclasses supply writeInstant and writeDay for the start time
 * and end time, and b hands the message to readInstant when bit 16 is set and to readDay when bit
 * 64 is set.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineOptionProto;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineParamsProto;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineParamsProtoBuilder;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineTargetProto;
import com.google.common.base.Optional;

abstract class TimelineParamsConverter extends com.google.common.a.ah {
    TimelineParamsConverter() {
    }

    /**
     * Called by c only when getStartTime is non-null; b passes the message to readInstant only if
     * bit 16 is set.
     */
    abstract void writeInstant(TimelineEntry timelineEntry, TimelineParamsProtoBuilder builder);

    abstract void readInstant(TimelineParamsProto timelineParamsProto, TimelineEntryBuilder builder);

    /**
     * Called by c only when getEndTime is non-null; b passes the message to readDay only if bit 64
     * is set.
     */
    abstract void writeDay(TimelineEntry timelineEntry, TimelineParamsProtoBuilder builder);

    abstract void readDay(TimelineParamsProto timelineParamsProto, TimelineEntryBuilder builder);

    @Override
    protected final Object c(Object obj) {
        TimelineEntry timelineEntry = (TimelineEntry) obj;
        // New builder obtained from the proto's default instance
        TimelineParamsProtoBuilder timelineParamsProtoBuilder = (TimelineParamsProtoBuilder) (bl) TimelineParamsProto.DEFAULT_INSTANCE
                .a(br.e, null);
        // Each field write follows one order: convert the value, call G(), re-read the message
        // from b_3, reject a null conversion with NullPointerException, then set the presence bit
        // and store the value. The message is re-read after every G() rather than kept, so keep
        // this sequence when adding fields.
        TimelineTargetProto timelineTargetProto = (TimelineTargetProto) TimelineEntryConverter.TARGET_CONVERTER.d(
                timelineEntry.getTarget());
        timelineParamsProtoBuilder.G();
        TimelineParamsProto timelineParamsProto = (TimelineParamsProto) timelineParamsProtoBuilder.b_3;
        if (timelineTargetProto == null) {
            throw new NullPointerException();
        }
        // A null conversion throws before this line, so the bit is never set without its value.
        timelineParamsProto.bitField |= 1;
        timelineParamsProto.target = timelineTargetProto.number;
        TimelineOptionProto timelineOptionProto = (TimelineOptionProto) TimelineEntryConverter.OPTION_CONVERTER.d(
                timelineEntry.getShowOobeOption());
        timelineParamsProtoBuilder.G();
        timelineParamsProto = (TimelineParamsProto) timelineParamsProtoBuilder.b_3;
        if (timelineOptionProto == null) {
            throw new NullPointerException();
        }
        timelineParamsProto.bitField |= 2;
        timelineParamsProto.showOobeOption = timelineOptionProto.number;
        timelineOptionProto = (TimelineOptionProto) TimelineEntryConverter.OPTION_CONVERTER.d(timelineEntry
                .getShowNotificationsOptOutBanner());
        timelineParamsProtoBuilder.G();
        timelineParamsProto = (TimelineParamsProto) timelineParamsProtoBuilder.b_3;
        if (timelineOptionProto == null) {
            throw new NullPointerException();
        }
        timelineParamsProto.bitField |= 4;
        timelineParamsProto.showNotificationsOptOutBanner = timelineOptionProto.number;
        timelineOptionProto = (TimelineOptionProto) TimelineEntryConverter.OPTION_CONVERTER
                .d(timelineEntry.getShowAccountSelection());
        timelineParamsProtoBuilder.G();
        timelineParamsProto = (TimelineParamsProto) timelineParamsProtoBuilder.b_3;
        if (timelineOptionProto == null) {
            throw new NullPointerException();
        }
        timelineParamsProto.bitField |= 8;
        timelineParamsProto.showAccountSelection = timelineOptionProto.number;
        if (timelineEntry.getStartTime() != null) {
            writeInstant(timelineEntry, timelineParamsProtoBuilder);
        }
        // The zone is stored as the string the zone converter returns, under bit 32.
        if (timelineEntry.getStartTimeOfDay() != null) {
            String str = (String) TimelineEntryConverter.ZONE_CONVERTER.d(timelineEntry.getStartTimeOfDay());
            timelineParamsProtoBuilder.G();
            timelineParamsProto = (TimelineParamsProto) timelineParamsProtoBuilder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            timelineParamsProto.bitField |= 32;
            timelineParamsProto.timezone = str;
        }
        if (timelineEntry.getEndTime() != null) {
            writeDay(timelineEntry, timelineParamsProtoBuilder);
        }
        // An empty title leaves bit 128 clear, so b never calls setTitle for it.
        if (timelineEntry.getTitle().isPresent()) {
            String str2 = (String) timelineEntry.getTitle().get();
            timelineParamsProtoBuilder.G();
            timelineParamsProto = (TimelineParamsProto) timelineParamsProtoBuilder.b_3;
            if (str2 == null) {
                throw new NullPointerException();
            }
            timelineParamsProto.bitField |= 128;
            timelineParamsProto.ved = str2;
        }
        return (TimelineParamsProto) (bk) timelineParamsProtoBuilder.L();
    }

    @Override
    protected final Object b(Object obj) {
        TimelineParamsProto timelineParamsProto = (TimelineParamsProto) obj;
        TimelineEntryBuilder builder = TimelineEntry.builder();
        // Each field is copied only when its presence bit is set
        if ((timelineParamsProto.bitField & 1) != 0) {
            // forNumber gives null for a number with no matching constant, which is then read as
            // NONE_TARGET instead of failing.
            TimelineTargetProto forNumber = TimelineTargetProto.forNumber(timelineParamsProto.target);
            if (forNumber == null) {
                forNumber = TimelineTargetProto.NONE_TARGET;
            }
            builder.setViewType((TimelineViewType) TimelineEntryConverter.TARGET_CONVERTER.b().d(forNumber));
        }
        // Testing == 2 gives the same result as the != 0 test above, because each mask has a
        // single bit.
        if ((timelineParamsProto.bitField & 2) == 2) {
            TimelineOptionProto forNumber2 = TimelineOptionProto.forNumber(timelineParamsProto.showOobeOption);
            if (forNumber2 == null) {
                forNumber2 = TimelineOptionProto.NONE_OPTION;
            }
            // The showOobeOption value goes to setOngoing; likewise showNotificationsOptOutBanner
            // goes to setDeleted and showAccountSelection to setFiltered below.
            builder.setOngoing((TriState) TimelineEntryConverter.OPTION_CONVERTER.b().d(forNumber2));
        }
        if ((timelineParamsProto.bitField & 4) == 4) {
            TimelineOptionProto forNumber2 = TimelineOptionProto.forNumber(timelineParamsProto.showNotificationsOptOutBanner);
            if (forNumber2 == null) {
                forNumber2 = TimelineOptionProto.NONE_OPTION;
            }
            builder.setDeleted((TriState) TimelineEntryConverter.OPTION_CONVERTER.b().d(forNumber2));
        }
        if ((timelineParamsProto.bitField & 8) == 8) {
            TimelineOptionProto forNumber2 = TimelineOptionProto.forNumber(timelineParamsProto.showAccountSelection);
            if (forNumber2 == null) {
                forNumber2 = TimelineOptionProto.NONE_OPTION;
            }
            builder.setFiltered((TriState) TimelineEntryConverter.OPTION_CONVERTER.b().d(forNumber2));
        }
        if ((timelineParamsProto.bitField & 16) == 16) {
            readInstant(timelineParamsProto, builder);
        }
        if ((timelineParamsProto.bitField & 32) == 32) {
            builder.setZone((org.b.a.j_2) TimelineEntryConverter.ZONE_CONVERTER.b().d(timelineParamsProto.timezone));
        }
        if ((timelineParamsProto.bitField & 64) == 64) {
            readDay(timelineParamsProto, builder);
        }
        if ((timelineParamsProto.bitField & 128) == 128) {
            String str = timelineParamsProto.ved;
            // Bit 128 set with a null ved string throws NullPointerException instead of producing
            // an empty title.
            if (str == null) {
                throw new NullPointerException();
            }
            builder.setTitle(Optional.of(str));
        }
        // Fields whose bit is clear are never set, so build() uses whatever the builder from
        // TimelineEntry.builder() holds for them.
        return builder.build();
    }
}
