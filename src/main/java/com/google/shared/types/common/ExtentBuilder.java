/*
 * Builder for Extent, starting from Extent's shared default instance.
 */
package com.google.shared.types.common;

public final class ExtentBuilder extends com.google.ag.bl<Extent, ExtentBuilder> implements com.google.ag.dh {
    ExtentBuilder() {
        super(Extent.DEFAULT_INSTANCE);
    }
}
