/*
 * Wraps a built q and is the entry point for building them. withQuery and newFactory hand out
 * objects whose createUrl produces TripUrl instances, with encodeBounds turning coordinates into
 * text.
 */
package com.google.trips.url;

import com.google.common.p.q;

import java.util.Locale;
import java.util.regex.Pattern;

public final class TripUrl {
    public final q uri;

    static {
        Pattern.compile("");
    }

    TripUrl(q qVar) {
        this.uri = qVar;
    }

    public static TripUrlBuilder withQuery(String query) {
        TripUrlBuilderImpl builder = new TripUrlBuilderImpl();
        builder.params.put("", query);
        return builder;
    }

    public static TripUrlFactory newFactory() {
        return new TripUrlFactoryImpl();
    }

    /** Encodes the coordinates as hex strings of their E7-scaled integer values. */
    static String encodeBounds(double lat1, double lng1, double lat2, double lng2) {
        // Each value is scaled by 1e7 and truncated toward zero to an int. For example, 1.0
        // becomes 10000000, hex 989680, and -1.0 becomes the two's-complement hex ff676980. Values
        // beyond about ±214.75 saturate at the int limits.
        int lat1E7 = (int) (lat1 * 1.0E7d);
        int lng1E7 = (int) (lng1 * 1.0E7d);
        int lat2E7 = (int) (lat2 * 1.0E7d);
        int lng2E7 = (int) (lng2 * 1.0E7d);
        String hexLat1 = Integer.toHexString(lat1E7);
        String hexLng1 = Integer.toHexString(lng1E7);
        String hexLat2 = Integer.toHexString(lat2E7);
        String hexLng2 = Integer.toHexString(lng2E7);
        return String.format(Locale.ENGLISH, "", hexLat1, hexLng1, hexLat2, hexLng2);
    }
}
