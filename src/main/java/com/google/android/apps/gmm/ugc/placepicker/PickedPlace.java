/*
 * Abstract value type for a place the user picked, plus a factory that turns a server
 * PlaceCandidate into one. fromProto returns null when the candidate's lowest presence bit is
 * clear or when building the feature id throws IllegalArgumentException. Callers must therefore
 * skip null results rather than assume one place per candidate.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.AliasTarget;
import com.google.au.proto.model.PlaceCandidate;
import com.google.au.proto.RouteDetails;
import com.google.maps.geo.GeoPoint;

public abstract class PickedPlace {
    @f.a.a_2
    public abstract FeatureId featureId();

    @f.a.a_2
    public abstract LatLng2 latLng();

    public abstract String placeName();

    @f.a.a_2
    public abstract String iconUrl();

    public abstract AliasTarget clickTrackingInfo();

    @f.a.a_2
    public static PickedPlace fromProto(PlaceCandidate candidate) {
        // The lowest bit of bitField0_ must be set; otherwise no place is built and null is
        // returned.
        if ((candidate.bitField0_ & 1) != 0) {
            RouteDetails routeDetails = candidate.details;
            if (routeDetails == null) {
                routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            try {
                GeoPoint geoPoint;
                // Unset sub-messages fall back to their DEFAULT_INSTANCE, so a LatLng2 is always
                // built and clickTrackingInfo is never null. The name comes from agencyName and
                // the icon URL is passed as null.
                return new AutoValue_PickedPlace(FeatureId.fromCdocProto((candidate.details == null ? RouteDetails.DEFAULT_INSTANCE : candidate.details).label), (geoPoint = routeDetails.cityInfo != null ? routeDetails.cityInfo : GeoPoint.DEFAULT_INSTANCE) != null ? new LatLng2(geoPoint.latitude_, geoPoint.longitude_) : null, routeDetails.agencyName, null, routeDetails.summary != null ? routeDetails.summary : AliasTarget.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
