/*
 * Builder for AlertList, made by a package-private constructor from AlertList.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class AlertListBuilder
        extends com.google.ag.bl<AlertList, AlertListBuilder>
        implements com.google.ag.dh {
    AlertListBuilder() {
        super(AlertList.DEFAULT_INSTANCE);
    }
}
