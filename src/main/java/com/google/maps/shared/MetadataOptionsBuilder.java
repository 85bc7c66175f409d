/*
 * Builder for MetadataOptions, seeded with MetadataOptions.DEFAULT_INSTANCE and created only
 * within this package.
 */
package com.google.maps.shared;

public final class MetadataOptionsBuilder extends com.google.ag.bl<MetadataOptions, MetadataOptionsBuilder> implements com.google.ag.dh {
    MetadataOptionsBuilder() {
        super(MetadataOptions.DEFAULT_INSTANCE);
    }
}
