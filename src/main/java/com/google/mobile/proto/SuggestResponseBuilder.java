/*
 * Builds SuggestResponse messages, each starting from SuggestResponse's shared default instance.
 */
package com.google.mobile.proto;

public final class SuggestResponseBuilder extends com.google.ag.bl<SuggestResponse, SuggestResponseBuilder> implements com.google.ag.dh {
    SuggestResponseBuilder() {
        super(SuggestResponse.DEFAULT_INSTANCE);
    }
}
