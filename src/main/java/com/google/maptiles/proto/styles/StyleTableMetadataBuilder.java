/*
 * Builds StyleTableMetadata messages, each builder starting from the shared StyleTableMetadata
 * default instance.
 */
package com.google.maptiles.proto.styles;

public final class StyleTableMetadataBuilder extends com.google.ag.bl<StyleTableMetadata, StyleTableMetadataBuilder> implements com.google.ag.dh {
    StyleTableMetadataBuilder() {
        super(StyleTableMetadata.DEFAULT_INSTANCE);
    }
}
