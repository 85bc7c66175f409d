/*
 * Builder whose package-private constructor seeds its superclass with SuggestConfig's shared
 * default instance.
 */
package com.google.au.proto.params;

public final class SuggestConfigBuilder extends com.google.ag.bl<SuggestConfig, SuggestConfigBuilder> implements com.google.ag.dh {
    SuggestConfigBuilder() {
        super(SuggestConfig.DEFAULT_INSTANCE);
    }
}
