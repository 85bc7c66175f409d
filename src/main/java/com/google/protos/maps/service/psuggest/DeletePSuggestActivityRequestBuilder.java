/*
 * Builder for DeletePSuggestActivityRequest, seeded with that class's DEFAULT_INSTANCE;
 * package-private, so its request 5 creates it.
 */
package com.google.protos.maps.service.psuggest;

public final class DeletePSuggestActivityRequestBuilder extends com.google.ag.bl<DeletePSuggestActivityRequest, DeletePSuggestActivityRequestBuilder> implements com.google.ag.dh {
    DeletePSuggestActivityRequestBuilder() {
        super(DeletePSuggestActivityRequest.DEFAULT_INSTANCE);
    }
}
