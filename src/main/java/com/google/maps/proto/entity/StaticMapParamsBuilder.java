package com.google.maps.proto.entity;

public final class StaticMapParamsBuilder extends com.google.ag.bl<StaticMapParams, StaticMapParamsBuilder> implements com.google.ag.dh {
    StaticMapParamsBuilder() {
        super(StaticMapParams.DEFAULT_INSTANCE);
    }
}
