/*
 * Package-private builder for Settings2, started from Settings2.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class SettingsBuilder extends com.google.ag.bl<Settings2, SettingsBuilder> implements com.google.ag.dh {
    SettingsBuilder() {
        super(Settings2.defaultInstance);
    }
}
