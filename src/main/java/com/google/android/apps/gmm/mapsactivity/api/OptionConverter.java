/*
 * Maps between the TriState enum and TimelineOptionProto in both directions: c turns a TriState
 * into its proto constant and b turns a proto constant back, with NO paired to NONE_OPTION while
 * FORCE and MAYBE keep their names.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.mapsactivity.proto.TimelineOptionProto;

class OptionConverter extends com.google.common.a.ah {
    OptionConverter() {
    }

    /**
     * Switching on a null TriState throws NullPointerException before any case runs, and a
     * TriState constant with no case here reaches default and throws IllegalArgumentException
     * naming the value.
     */
    @Override
    protected final Object c(Object obj) {
        TriState triState = (TriState) obj;
        switch (triState) {
            case FORCE:
                return TimelineOptionProto.FORCE;
            case NO:
                return TimelineOptionProto.NONE_OPTION;
            case MAYBE:
                return TimelineOptionProto.MAYBE;
            default:
                String str = "unknown enum value: ";
                String valueOf = String.valueOf(triState);
                throw new IllegalArgumentException(new StringBuilder((String.valueOf(str).length() + 20) + String.valueOf(
                        valueOf).length()).append(str).append(valueOf).toString());
        }
    }

    @Override
    protected final Object b(Object obj) {
        TimelineOptionProto timelineOptionProto = (TimelineOptionProto) obj;
        switch (timelineOptionProto) {
            case FORCE:
                return TriState.FORCE;
            case NONE_OPTION:
                return TriState.NO;
            case MAYBE:
                return TriState.MAYBE;
            default:
                String valueOf = String.valueOf(timelineOptionProto);
                throw new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 20).append(
                        "unknown enum value: ").append(valueOf).toString());
        }
    }
}
