package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RegionDownloadConfigBuilder extends bl<RegionDownloadConfig, RegionDownloadConfigBuilder> implements dh {
    RegionDownloadConfigBuilder() {
        super(RegionDownloadConfig.DEFAULT_INSTANCE);
    }
}
