/*
 * Builds MetaData messages, each starting from MetaData's shared default instance.
 */
package com.google.messages.metadata;

public final class MetaDataBuilder extends com.google.ag.bl<MetaData, MetaDataBuilder> implements com.google.ag.dh {
    MetaDataBuilder() {
        super(MetaData.DEFAULT_INSTANCE);
    }
}
