/*
 * Builds SuggestParams messages, handing SuggestParams.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class SuggestParamsBuilder extends com.google.ag.bl<SuggestParams, SuggestParamsBuilder> implements com.google.ag.dh {
    SuggestParamsBuilder() {
        super(SuggestParams.DEFAULT_INSTANCE);
    }
}
