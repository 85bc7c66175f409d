/*
 * Builder for AvoidOptions that starts from AvoidOptions.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.routing2;

public final class AvoidOptionsBuilder extends com.google.ag.bl<AvoidOptions, AvoidOptionsBuilder> implements com.google.ag.dh {
    AvoidOptionsBuilder() {
        super(AvoidOptions.DEFAULT_INSTANCE);
    }
}
