package com.google.search.api.proto;

/**
 * Builder for LocalGuideResult, seeded from LocalGuideResult.DEFAULT_INSTANCE.
 */
public final class LocalGuideResultBuilder extends com.google.ag.bl<LocalGuideResult, LocalGuideResultBuilder> implements com.google.ag.dh {
    LocalGuideResultBuilder() {
        super(LocalGuideResult.DEFAULT_INSTANCE);
    }
}
