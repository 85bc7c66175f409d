/*
 * Converts a boxed Integer to a TransitModePreference and substitutes PREFER_BUS when forNumber
 * returns null. A non-Integer argument fails at the cast.
 */
package com.google.au.proto;

import com.google.ag.cb;
import com.google.maps.proto.transit.preferences.TransitModePreference;

final class PreferenceConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object number) {
        TransitModePreference mode = TransitModePreference.forNumber(((Integer) number).intValue());
        return mode == null ? TransitModePreference.PREFER_BUS : mode;
    }
}
