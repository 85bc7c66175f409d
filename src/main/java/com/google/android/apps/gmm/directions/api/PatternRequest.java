/*
 * Immutable StationRequest that carries a StepList and a UserActionEvent and hands them back
 * through getTransitRequest and getStationProto. PatternRequestBuilder creates it only after
 * checking that both are non-null, and equals and hashCode derive solely from these two values.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.steps.StepList;

final class PatternRequest extends StationRequest {
    private final StepList patternDescription;
    private final UserActionEvent loggingParams;

    PatternRequest(StepList stepList, UserActionEvent loggingParams) {
        this.patternDescription = stepList;
        this.loggingParams = loggingParams;
    }

    @Override
    public final StepList getTransitRequest() {
        return this.patternDescription;
    }

    @Override
    public final UserActionEvent getStationProto() {
        return this.loggingParams;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.patternDescription);
        String valueOf2 = String.valueOf(this.loggingParams);
        // Capacity is the two field strings plus 44, the length of the three fixed literals
        // appended below (27 for "Request{patternDescription=", 16 for ", loggingParams=", 1 for
        // "}").
        StringBuilder sb = new StringBuilder(((valueOf.length() + 44) + valueOf2.length()));
        sb.append("Request{patternDescription=");
        sb.append(valueOf);
        sb.append(", loggingParams=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any StationRequest is accepted and read through its getters, so an instance of another
        // subclass holding equal values compares equal.
        if (!(obj instanceof StationRequest)) {
            return false;
        }
        StationRequest stationRequest = (StationRequest) obj;
        if (!(this.patternDescription.equals(stationRequest.getTransitRequest()) && this.loggingParams.equals(stationRequest.getStationProto()))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced without null checks; the builder rejects null for each
        // before constructing.
        return ((this.patternDescription.hashCode() ^ 1000003) * 1000003) ^ this.loggingParams.hashCode();
    }
}
