/*
 * Builder for RawLocation; its package-private constructor passes RawLocation.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.common.logging.client.proto;

public final class RawLocationBuilder extends com.google.ag.bl<RawLocation, RawLocationBuilder> implements com.google.ag.dh {
    RawLocationBuilder() {
        super(RawLocation.DEFAULT_INSTANCE);
    }
}
