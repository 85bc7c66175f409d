/*
 * Function from a time zone to its id; it is the forward half of
 * TimelineEntryConverter.ZONE_CONVERTER.
 */
package com.google.android.apps.gmm.mapsactivity.api;

/** Extracts the id of a time zone. */
final class TimelineIdExtractor implements com.google.common.a.ao<org.b.a.j_2, String> {

    public static final com.google.common.a.ao<org.b.a.j_2, String> INSTANCE =
            new TimelineIdExtractor();

    @Override
    public final String a(org.b.a.j_2 input) {
        return input.d;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private TimelineIdExtractor() {
    }
}
