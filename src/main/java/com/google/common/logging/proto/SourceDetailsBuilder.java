/*
 * Builder for SourceDetails, started from its shared DEFAULT_INSTANCE and created by
 * SourceDetails' a() on request 5.
 */
package com.google.common.logging.proto;

public final class SourceDetailsBuilder extends com.google.ag.bl<SourceDetails, SourceDetailsBuilder> implements com.google.ag.dh {
    SourceDetailsBuilder() {
        super(SourceDetails.DEFAULT_INSTANCE);
    }
}
