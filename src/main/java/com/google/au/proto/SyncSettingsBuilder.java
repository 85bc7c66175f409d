/*
 * Builder for SyncSettings, constructed only within this package around
 * SyncSettings.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SyncSettingsBuilder extends bl<SyncSettings, SyncSettingsBuilder> implements dh {
    SyncSettingsBuilder() {
        super(SyncSettings.DEFAULT_INSTANCE);
    }
}
