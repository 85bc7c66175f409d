/*
 * Subclass of bl for DownloadConfig that passes DownloadConfig.DEFAULT_INSTANCE to its parent
 * constructor and adds no methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DownloadConfigBuilder extends bl<DownloadConfig, DownloadConfigBuilder> implements dh {
    DownloadConfigBuilder() {
        super(DownloadConfig.DEFAULT_INSTANCE);
    }
}
