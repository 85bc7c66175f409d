/*
 * Value object for starting the commute board, holding a route to display, source and destination
 * waypoints, a swap flag and a commute hub state in final fields. equals, hashCode and toString
 * each use all five fields. equals accepts any DirectionsRequest and compares through its getters,
 * so equality depends on values rather than on the class.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;

final class StartCommuteBoardParams extends DirectionsRequest {
    private final FragmentState routeToDisplay;
    private final CommuteWaypointBase source;
    private final CommuteWaypointBase destination;
    private final boolean swapWithCurrentFragment;
    private final CommuteHubStateBase commuteHubState;

    /**
     * source and destination must not be null, because equals and hashCode call methods on them
     * directly and would throw NullPointerException. The other two reference fields may be null,
     * and both methods handle that case.
     */
    StartCommuteBoardParams(@f.a.a_2 FragmentState routeToDisplay, CommuteWaypointBase source, CommuteWaypointBase destination, boolean swapWithCurrentFragment, @f.a.a_2 CommuteHubStateBase commuteHubState) {
        this.routeToDisplay = routeToDisplay;
        this.source = source;
        this.destination = destination;
        this.swapWithCurrentFragment = swapWithCurrentFragment;
        this.commuteHubState = commuteHubState;
    }

    @Override
    @f.a.a_2
    public final FragmentState getRouteToDisplay() {
        return this.routeToDisplay;
    }

    @Override
    public final CommuteWaypointBase getSource() {
        return this.source;
    }

    @Override
    public final CommuteWaypointBase getDestination() {
        return this.destination;
    }

    @Override
    public final boolean isSwapWithCurrentFragment() {
        return this.swapWithCurrentFragment;
    }

    @Override
    @f.a.a_2
    public final CommuteHubStateBase getCommuteHubState() {
        return this.commuteHubState;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.routeToDisplay);
        String valueOf2 = String.valueOf(this.source);
        String valueOf3 = String.valueOf(this.destination);
        boolean swap = this.swapWithCurrentFragment;
        String valueOf4 = String.valueOf(this.commuteHubState);
        // The capacity is only a starting size, taken from the field lengths plus a fixed amount;
        // StringBuilder grows if the text turns out longer.
        return new StringBuilder(((((valueOf.length() + 112) + valueOf2.length()) + valueOf3.length()) + String.valueOf(valueOf4).length())).append("StartCommuteBoardParams{routeToDisplay=").append(valueOf).append(", source=").append(valueOf2).append(", destination=").append(valueOf3).append(", swapWithCurrentFragment=").append(swap).append(", commuteHubState=").append(valueOf4).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof DirectionsRequest) {
            DirectionsRequest directionsRequests = (DirectionsRequest) obj;
            // routeToDisplay is compared null-safely: two nulls match, and a null against a
            // non-null does not.
            if (this.routeToDisplay != null ? !this.routeToDisplay.equals(directionsRequests.getRouteToDisplay()) : directionsRequests.getRouteToDisplay() != null) {
                return false;
            }
            if (!this.source.equals(directionsRequests.getSource())) {
                return false;
            }
            if (!this.destination.equals(directionsRequests.getDestination())) {
                return false;
            }
            if (this.swapWithCurrentFragment != directionsRequests.isSwapWithCurrentFragment()) {
                return false;
            }
            // commuteHubState follows the same null-safe rule as routeToDisplay.
            if (this.commuteHubState != null) {
                if (!this.commuteHubState.equals(directionsRequests.getCommuteHubState())) {
                    return false;
                }
                return result;
            } else if (directionsRequests.getCommuteHubState() != null) {
                return false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Each step XORs in one field hash and multiplies by 1000003 in wrapping int arithmetic. A
        // null routeToDisplay contributes 0, so the first term is 0 ^ 1000003 = 1000003.
        int hashCode2 = (((((this.routeToDisplay == null ? 0 : this.routeToDisplay.hashCode()) ^ 1000003) * 1000003) ^ this.source.hashCode()) * 1000003) ^ this.destination.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int i = 1237;
        if (this.swapWithCurrentFragment) {
            i = 1231;
        }
        i = (i ^ (hashCode2 * 1000003)) * 1000003;
        if (this.commuteHubState == null) {
            hashCode = 0;
        } else {
            hashCode = this.commuteHubState.hashCode();
        }
        // commuteHubState is mixed in last with no final multiply; a null value adds 0.
        return hashCode ^ i;
    }
}
