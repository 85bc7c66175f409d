/*
 * Parses a "lat,lng" string into a LatLng2, returning null unless it is exactly two numbers.
 */
package com.google.android.apps.gmm.map.geometry;

/**
 * Parser for {@link LatLng2}.
 *
 */
public final class LatLngParser {
    @f.meta.Nullable
    public static LatLng2 parseLatLng(String latlng) {
        LatLng2 result = null;
        try {
            // Trailing empty pieces are dropped, so "1,2," still parses; a null argument throws,
            // since only NumberFormatException is caught.
            String[] doubleStrings = latlng.split(",");
            if (doubleStrings.length != 2) {
                throw new NumberFormatException("not a pair of doubles");
            }
            double lat = Double.parseDouble(doubleStrings[0]);
            double lng = Double.parseDouble(doubleStrings[1]);
            result = new LatLng2(lat, lng);
        } catch (NumberFormatException e) {}
        return result;
    }
}
