/*
 * Builder for SourceDetails. Its package-private constructor hands the superclass
 * SourceDetails.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class SourceDetailsBuilder extends com.google.ag.bl<SourceDetails, SourceDetailsBuilder> implements com.google.ag.dh {
    SourceDetailsBuilder() {
        super(SourceDetails.DEFAULT_INSTANCE);
    }
}
