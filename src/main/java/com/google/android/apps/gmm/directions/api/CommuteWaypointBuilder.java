/*
 * Accumulates waypoint values through chained setters and turns them into a CommuteWaypoint in
 * build. Only useCurrentLocation must be set, while alias type, feature id, coordinates and name
 * may stay null.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.OptionTypes;
import javax.annotation.Nullable;

public final class CommuteWaypointBuilder extends CommuteWaypointBuilderBase {
    private OptionTypes aliasType;
    private FeatureId featureId;
    private LatLng2 latLng;
    private String name;
    /**
     * Boxed so that null means the setter was never called; build rejects that case before
     * unboxing the value.
     */
    private Boolean useCurrentLocation;

    @Override
    public final CommuteWaypointBuilderBase setAliasType(@Nullable OptionTypes aliasType) {
        this.aliasType = aliasType;
        return this;
    }

    @Override
    public final CommuteWaypointBuilderBase setFeatureId(@Nullable FeatureId featureId) {
        this.featureId = featureId;
        return this;
    }

    @Override
    public final CommuteWaypointBuilderBase setLatLng(@Nullable LatLng2 latLng) {
        this.latLng = latLng;
        return this;
    }

    @Override
    public final CommuteWaypointBuilderBase setUseCurrentLocation(boolean useCurrentLocation) {
        this.useCurrentLocation = useCurrentLocation;
        return this;
    }

    @Override
    public final CommuteWaypointBuilderBase setName(String name) {
        // Null is stored without a check, and CommuteWaypoint accepts a null name.
        this.name = name;
        return this;
    }

    @Override
    public final CommuteWaypointBase build() {
        String errorMessage = "";
        // This is the only required check. For example, a builder given only a name throws
        // IllegalStateException with "Missing required properties: useCurrentLocation".
        if(this.useCurrentLocation == null) {
            errorMessage = String.valueOf("").concat(" useCurrentLocation");
        }

        if(!errorMessage.isEmpty()) {
            throw new IllegalStateException(String.valueOf(errorMessage).length() != 0 ? "Missing required properties:".concat(String.valueOf(errorMessage)) : new String("Missing required properties:"));
        } else {
            // The optional values are passed through as they are, nulls included.
            return new CommuteWaypoint(this.aliasType, this.featureId, this.latLng, this.useCurrentLocation, this.name);
        }
    }
}
