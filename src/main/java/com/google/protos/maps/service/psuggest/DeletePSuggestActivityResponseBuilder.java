/*
 * Wraps DeletePSuggestActivityResponse.DEFAULT_INSTANCE by passing it to the superclass bl, and
 * the package-private constructor keeps creation inside this package.
 */
package com.google.protos.maps.service.psuggest;

public final class DeletePSuggestActivityResponseBuilder extends com.google.ag.bl<DeletePSuggestActivityResponse, DeletePSuggestActivityResponseBuilder> implements com.google.ag.dh {
    DeletePSuggestActivityResponseBuilder() {
        super(DeletePSuggestActivityResponse.DEFAULT_INSTANCE);
    }
}
