package com.google.maps.render.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigBuilder extends bl<SharingDetails, ConfigBuilder> implements dh {
    ConfigBuilder() {
        super(SharingDetails.DEFAULT_INSTANCE);
    }
}
