/*
 * Passes VisualElementMetadata.DEFAULT_INSTANCE to the com.google.ag.bl superclass; only package
 * code can construct it.
 */
package com.google.common.logging;

public final class VisualElementMetadataBuilder extends com.google.ag.bl<VisualElementMetadata, VisualElementMetadataBuilder> implements com.google.ag.dh {
    VisualElementMetadataBuilder() {
        super(VisualElementMetadata.DEFAULT_INSTANCE);
    }
}
