package com.google.maps.proto;

public final class FeatureItemBuilder extends com.google.ag.bl<FeatureItem, FeatureItemBuilder> implements com.google.ag.dh {
    FeatureItemBuilder() {
        super(FeatureItem.DEFAULT_INSTANCE);
    }
}
