/*
 * Mutable builder that collects a StepList and a UserActionEvent, rejecting null as each is set,
 * and produces a PatternRequest once both are present. build does not clear the fields, so calling
 * it again yields another equal request.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.steps.StepList;

public final class PatternRequestBuilder extends StationRequestBuilder {
    private StepList patternDescription;
    private UserActionEvent loggingParams;

    @Override
    public final StationRequestBuilder setTransitRequest(StepList stepList) {
        if (stepList == null) {
            throw new NullPointerException("Null patternDescription");
        }
        this.patternDescription = stepList;
        return this;
    }

    @Override
    public final StationRequestBuilder setStationProto(UserActionEvent loggingParams) {
        if (loggingParams == null) {
            throw new NullPointerException("Null loggingParams");
        }
        this.loggingParams = loggingParams;
        return this;
    }

    @Override
    public final StationRequest build() {
        // Each missing property appends a space and its name, and an empty result means both were
        // set; with neither set the message reads "Missing required properties: patternDescription
        // loggingParams".
        String str = "";
        if (this.patternDescription == null) {
            String valueOf = String.valueOf(str);
            str = valueOf.concat(" patternDescription");
        }
        if (this.loggingParams == null) {
            String valueOf2 = String.valueOf(str);
            str = valueOf2.concat(" loggingParams");
        }
        if (str.isEmpty()) {
            return new PatternRequest(this.patternDescription, this.loggingParams);
        }
        String str2 = "Missing required properties:";
        String valueOf3 = String.valueOf(str);
        throw new IllegalStateException(valueOf3.length() != 0 ? str2.concat(valueOf3) : new String(str2));
    }
}
