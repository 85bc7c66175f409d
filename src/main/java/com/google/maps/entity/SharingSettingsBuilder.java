/*
 * Builder for SharingSettings, seeded with SharingSettings.DEFAULT_INSTANCE and created only from
 * this package.
 */
package com.google.maps.entity;

public final class SharingSettingsBuilder extends com.google.ag.bl<SharingSettings, SharingSettingsBuilder> implements com.google.ag.dh {
    SharingSettingsBuilder() {
        super(SharingSettings.DEFAULT_INSTANCE);
    }
}
