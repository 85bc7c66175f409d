package com.google.search.api.proto;

/**
 * Builder with a public constructor for com.google.au.proto.LocalGuideInfo, which is a different
 * type from this package's LocalGuideInfo.
 */
public final class LocalGuideInfoBuilder extends com.google.ag.bl<com.google.au.proto.LocalGuideInfo, LocalGuideInfoBuilder> implements com.google.ag.dh {
    public LocalGuideInfoBuilder() {
        super(com.google.au.proto.LocalGuideInfo.DEFAULT_INSTANCE);
    }
}
