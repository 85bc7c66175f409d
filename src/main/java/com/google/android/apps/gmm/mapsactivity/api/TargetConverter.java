package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.proto.TimelineTargetProto;

/**
 * Maps TimelineViewType to TimelineTargetProto and back. NOTHING pairs with NONE_TARGET, which
 * TimelineParamsConverter also uses as its fallback for unknown numbers.
 */
class TargetConverter extends com.google.common.a.ah {
    TargetConverter() {
    }

    @Override
    protected final Object c(Object obj) {
        TimelineViewType timelineViewType = (TimelineViewType) obj;
        // A null input throws NullPointerException from the switch itself, before the default
        // branch is reached.
        switch (timelineViewType) {
            case NOTHING:
                return TimelineTargetProto.NONE_TARGET;
            case DAY_VIEW:
                return TimelineTargetProto.DAY_VIEW;
            case SEGMENT_EDITING:
                return TimelineTargetProto.SEGMENT_EDITING;
            // A new TimelineViewType constant needs a case here and the reverse case in b, or
            // conversion throws.
            default:
                String str = "unknown enum value: ";
                String valueOf = String.valueOf(timelineViewType);
                throw new IllegalArgumentException(new StringBuilder((String.valueOf(str).length() + 20) + String.valueOf(
                        valueOf).length()).append(str).append(valueOf).toString());
        }
    }

    @Override
    protected final Object b(Object obj) {
        TimelineTargetProto timelineTargetProto = (TimelineTargetProto) obj;
        switch (timelineTargetProto) {
            case NONE_TARGET:
                return TimelineViewType.NOTHING;
            case DAY_VIEW:
                return TimelineViewType.DAY_VIEW;
            case SEGMENT_EDITING:
                return TimelineViewType.SEGMENT_EDITING;
            default:
                String valueOf = String.valueOf(timelineTargetProto);
                throw new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 20).append(
                        "unknown enum value: ").append(valueOf).toString());
        }
    }
}
