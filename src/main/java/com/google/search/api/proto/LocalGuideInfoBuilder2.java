package com.google.search.api.proto;

/**
 * Builder for this package's LocalGuideInfo, seeded from its DEFAULT_INSTANCE.
 */
public final class LocalGuideInfoBuilder2 extends com.google.ag.bl<LocalGuideInfo, LocalGuideInfoBuilder2> implements com.google.ag.dh {
    LocalGuideInfoBuilder2() {
        super(LocalGuideInfo.DEFAULT_INSTANCE);
    }
}
