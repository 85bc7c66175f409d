/*
 * Package-private, made by PluralRequest's a(5) and starting from PluralRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralRequestBuilder extends com.google.ag.bl<PluralRequest, PluralRequestBuilder>
        implements com.google.ag.dh {

    PluralRequestBuilder() {
        super(PluralRequest.DEFAULT_INSTANCE);
    }
}
