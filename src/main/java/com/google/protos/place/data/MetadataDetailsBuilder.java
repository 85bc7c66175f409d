/*
 * Builds MetadataDetails values; the package-private constructor starts from
 * MetadataDetails.DEFAULT_INSTANCE.
 */
package com.google.protos.place.data;

public final class MetadataDetailsBuilder extends com.google.ag.bl<MetadataDetails, MetadataDetailsBuilder> implements com.google.ag.dh {
    MetadataDetailsBuilder() {
        super(MetadataDetails.DEFAULT_INSTANCE);
    }
}
