/*
 * Turns a boxed Integer into a TravelMode, falling back to PREFER_BUS for numbers that forNumber
 * does not map.
 */
package com.google.maps.impact;

import com.google.ag.cb;
import com.google.maps.proto.directions.options.TravelMode;

final class TravelModeConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        TravelMode mode = TravelMode.forNumber(((Integer) obj).intValue());
        return mode == null ? TravelMode.PREFER_BUS : mode;
    }
}
