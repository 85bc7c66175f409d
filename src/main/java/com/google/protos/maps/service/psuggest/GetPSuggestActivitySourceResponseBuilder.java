/*
 * Passes GetPSuggestActivitySourceResponse.DEFAULT_INSTANCE to bl; the package-private constructor
 * is called from that class's case 4, which answers request 5.
 */
package com.google.protos.maps.service.psuggest;

public final class GetPSuggestActivitySourceResponseBuilder extends com.google.ag.bl<GetPSuggestActivitySourceResponse, GetPSuggestActivitySourceResponseBuilder> implements com.google.ag.dh {
    GetPSuggestActivitySourceResponseBuilder() {
        super(GetPSuggestActivitySourceResponse.DEFAULT_INSTANCE);
    }
}
