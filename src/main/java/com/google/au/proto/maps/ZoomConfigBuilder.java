/*
 * Seeds bl with ZoomConfig.DEFAULT_INSTANCE; ZoomConfig makes one on request 5.
 */
package com.google.au.proto.maps;

public final class ZoomConfigBuilder extends com.google.ag.bl<ZoomConfig, ZoomConfigBuilder> implements com.google.ag.dh {
    ZoomConfigBuilder() {
        super(ZoomConfig.DEFAULT_INSTANCE);
    }
}
