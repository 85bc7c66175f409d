/*
 * Made by MetadataInfo request 5; passes MetadataInfo.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.ah.radio.config;

public final class MetadataInfoBuilder extends com.google.ag.bl<MetadataInfo, MetadataInfoBuilder> implements com.google.ag.dh {
    MetadataInfoBuilder() {
        super(MetadataInfo.DEFAULT_INSTANCE);
    }
}
