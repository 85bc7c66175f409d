/*
 * Builder for TransitPagesConfig whose package-private constructor starts it from that type's
 * DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class TransitPagesConfigBuilder extends com.google.ag.bl<TransitPagesConfig, TransitPagesConfigBuilder> implements com.google.ag.dh {
    TransitPagesConfigBuilder() {
        super(TransitPagesConfig.DEFAULT_INSTANCE);
    }
}
