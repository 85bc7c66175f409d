/*
 * Passes DeleteShortlistRequest's shared default instance to the base class; package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class DeleteShortlistRequestBuilder extends com.google.ag.bl<DeleteShortlistRequest, DeleteShortlistRequestBuilder> implements com.google.ag.dh {
    DeleteShortlistRequestBuilder() {
        super(DeleteShortlistRequest.DEFAULT_INSTANCE);
    }
}
