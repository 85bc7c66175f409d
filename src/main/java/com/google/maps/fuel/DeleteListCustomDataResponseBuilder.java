/*
 * Builds DeleteListCustomDataResponse values; the package-private constructor starts every builder
 * from DeleteListCustomDataResponse.DEFAULT_INSTANCE, set when that class loads.
 */
package com.google.maps.fuel;

public final class DeleteListCustomDataResponseBuilder extends com.google.ag.bl<DeleteListCustomDataResponse, DeleteListCustomDataResponseBuilder> implements com.google.ag.dh {
    DeleteListCustomDataResponseBuilder() {
        super(DeleteListCustomDataResponse.DEFAULT_INSTANCE);
    }
}
