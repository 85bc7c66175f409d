/*
 * Collects the settings of a directions request through chained setters, each returning this same
 * builder, then checks them in build and hands them to a new StartCommuteBoardParams. Source,
 * destination and swapWithCurrentFragment are required, while the result view mode and commute hub
 * may stay null. Setters can be called in any order and repeated, with the last value kept.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;

public final class AutoDirectionsRequestBuilder extends DirectionsRequestBuilder {

    private FragmentState fragmentState;
    private CommuteWaypointBase source;
    private CommuteWaypointBase destination;
    /**
     * Boxed so that null can mean never set, which build reports as missing.
     */
    private Boolean swapWithCurrentFragment;
    private CommuteHubStateBase hubLocation;

    @Override
    public final DirectionsRequestBuilder setResultViewMode(FragmentState fragmentState) {
        this.fragmentState = fragmentState;
        return this;
    }

    @Override
    public final DirectionsRequestBuilder setSource(CommuteWaypointBase source) {
        // Null is rejected here, so a null source in build can only mean this setter was never
        // called.
        if (source == null) {
            throw new NullPointerException("Null source");
        } else {
            this.source = source;
            return this;
        }
    }

    @Override
    public final DirectionsRequestBuilder setDestination(CommuteWaypointBase destination) {
        if (destination == null) {
            throw new NullPointerException("Null destination");
        } else {
            this.destination = destination;
            return this;
        }
    }

    @Override
    public final DirectionsRequestBuilder setSwapWithCurrentFragment(boolean swapWithCurrentFragment) {
        this.swapWithCurrentFragment = swapWithCurrentFragment;
        return this;
    }

    @Override
    public final DirectionsRequestBuilder setCommuteHub(CommuteHubStateBase hubLocation) {
        this.hubLocation = hubLocation;
        return this;
    }

    @Override
    public final DirectionsRequest build() {
        // Each missing required field appends its name in a fixed order. For example, with source
        // and swapWithCurrentFragment unset, build throws IllegalStateException with "Missing
        // required properties: source swapWithCurrentFragment".
        String errorMessage = "";
        if (this.source == null) {
            errorMessage += " source";
        }

        if (this.destination == null) {
            errorMessage += " destination";
        }

        if (this.swapWithCurrentFragment == null) {
            errorMessage = errorMessage + " swapWithCurrentFragment";
        }

        if (!errorMessage.isEmpty()) {
            throw new IllegalStateException(String.valueOf(errorMessage).length() != 0 ? "Missing required properties:".concat(String.valueOf(errorMessage)) : new String("Missing required properties:"));
        }

        return new StartCommuteBoardParams(this.fragmentState, this.source, this.destination,  this.swapWithCurrentFragment, this.hubLocation);
    }

}
