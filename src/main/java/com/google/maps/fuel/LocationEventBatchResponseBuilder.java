/*
 * Builds LocationEventBatchResponse values, starting from that type's shared DEFAULT_INSTANCE,
 * which is handed to the parent in the package-private constructor.
 */
package com.google.maps.fuel;

public final class LocationEventBatchResponseBuilder extends com.google.ag.bl<LocationEventBatchResponse, LocationEventBatchResponseBuilder> implements com.google.ag.dh {
    LocationEventBatchResponseBuilder() {
        super(LocationEventBatchResponse.DEFAULT_INSTANCE);
    }
}
