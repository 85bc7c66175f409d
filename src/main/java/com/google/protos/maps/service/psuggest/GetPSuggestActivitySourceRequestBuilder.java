/*
 * Starts from GetPSuggestActivitySourceRequest.DEFAULT_INSTANCE; reading that field initializes
 * the message class first if needed, and its static block assigns the field.
 */
package com.google.protos.maps.service.psuggest;

public final class GetPSuggestActivitySourceRequestBuilder extends com.google.ag.bl<GetPSuggestActivitySourceRequest, GetPSuggestActivitySourceRequestBuilder> implements com.google.ag.dh {
    GetPSuggestActivitySourceRequestBuilder() {
        super(GetPSuggestActivitySourceRequest.DEFAULT_INSTANCE);
    }
}
