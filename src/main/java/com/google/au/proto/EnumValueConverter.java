/*
 * Converts a boxed Integer to a TimelineEventType and never yields null.
 */
package com.google.au.proto;

import com.google.ag.cb;
import com.google.maps.proto.TimelineEventType;

final class EnumValueConverter implements cb {
    EnumValueConverter() {
    }

    @Override
    public final Object a(Object t) {
        // Unboxing throws NullPointerException for a null t, and ClassCastException if t is not an
        // Integer.
        TimelineEventType result = TimelineEventType.fromNumber(((Integer) t).intValue());
        // Unknown numbers fall back to UNKNOWN instead of null.
        return result == null ? TimelineEventType.UNKNOWN : result;
    }
}
