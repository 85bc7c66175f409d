/*
 * Keeps an optional road name and feature type, both nullable and fixed at construction. The
 * constructor also hands the name to parseLatLng, which reads it as a "lat,lng" pair.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.FeatureType;

import java.io.Serializable;

public final class RoadIdentifier implements Serializable {
    @f.a.a_2
    public final FeatureType roadInfo;
    @f.a.a_2
    public final String roadName;

    public RoadIdentifier(@f.a.a_2 String inName, @f.a.a_2 FeatureType inInfo) {
        this.roadName = inName;
        parseLatLng(inName);
        this.roadInfo = inInfo;
    }

    /** Parses "lat,lng" given in micro-degrees; yields null for missing, zero or malformed values. */
    @f.a.a_2
    private static LatLng2 parseLatLng(@f.a.a_2 String inName) {
        LatLng2 latLng;
        if (inName != null) {
            String[] coords = inName.trim().split(",");
            // Anything but exactly two comma-separated parts, or a half spelled "0", returns null
            // without parsing; "1,2,3" and "0,5" both do.
            if (coords.length == 2 && !coords[0].equals("0") && !coords[1].equals("0")) {
                // Preset so that a NumberFormatException from either parse leaves the result null.
                latLng = null;
                try {
                    int lat = CoordinateParser.parse(coords[0]);
                    int lng = CoordinateParser.parse(coords[1]);
                    // Example: "37422000,-122084000" gives 37.422, -122.084.
                    latLng = new LatLng2(lat * 1e-06, lng * 1e-06);
                } catch (NumberFormatException e) {
                }
            } else {
                latLng = null;
            }
        } else {
            latLng = null;
        }
        return latLng;
    }
}
