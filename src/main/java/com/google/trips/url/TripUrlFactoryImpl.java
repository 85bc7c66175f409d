/*
 * Builds a TripUrl by adding the encoded bounds to the inherited params and writing them into the
 * shared URI builder.
 */
package com.google.trips.url;

import java.util.Map;

class TripUrlFactoryImpl extends TripUrlBuilderBase implements TripUrlFactory {
    @Override
    public final TripUrl createUrl(double lat1, double lng1, double lat2, double lng2) {
        String encodeBounds = TripUrl.encodeBounds(lat1, lng1, lat2, lng2);
        this.params.put("", encodeBounds);
        StringBuilder sb = new StringBuilder("/googletrips/trip");
        // Entries come out in insertion order as two segments each, so a single entry K→V yields
        // /googletrips/trip/K/V.
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            sb.append("/");
            sb.append(entry.getKey());
            sb.append("/");
            sb.append(entry.getValue());
        }
        this.uriBuilder.d = sb.toString();
        return new TripUrl(this.uriBuilder.a());
    }
}
