/*
 * Starts from LocationEventBatchRequest.DEFAULT_INSTANCE, so first use initializes that class, and
 * only code in this package can construct it.
 */
package com.google.maps.fuel;

public final class LocationEventBatchRequestBuilder extends com.google.ag.bl<LocationEventBatchRequest, LocationEventBatchRequestBuilder> implements com.google.ag.dh {
    LocationEventBatchRequestBuilder() {
        super(LocationEventBatchRequest.DEFAULT_INSTANCE);
    }
}
