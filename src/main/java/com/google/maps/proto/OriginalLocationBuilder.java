/*
 * Builder for OriginalLocation messages, starting from OriginalLocation's shared default instance
 * via the base constructor.
 */
package com.google.maps.proto;

public final class OriginalLocationBuilder extends com.google.ag.bl<OriginalLocation, OriginalLocationBuilder> implements com.google.ag.dh {
    OriginalLocationBuilder() {
        super(OriginalLocation.DEFAULT_INSTANCE);
    }
}
