/*
 * Builder for UpdateSharesResponse whose constructor hands the shared default instance to the
 * superclass.
 */
package com.google.maps.fuel;

public final class UpdateSharesResponseBuilder extends com.google.ag.bl<UpdateSharesResponse, UpdateSharesResponseBuilder> implements com.google.ag.dh {
    UpdateSharesResponseBuilder() {
        super(UpdateSharesResponse.DEFAULT_INSTANCE);
    }
}
