/*
 * Begins from LocationRequestParams.DEFAULT_INSTANCE, whose fields are both 0; the constructor is
 * visible only inside this package.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class LocationRequestParamsBuilder extends com.google.ag.bl<LocationRequestParams, LocationRequestParamsBuilder> implements com.google.ag.dh {
    LocationRequestParamsBuilder() {
        super(LocationRequestParams.DEFAULT_INSTANCE);
    }
}
