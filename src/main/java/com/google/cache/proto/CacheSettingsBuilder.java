/*
 * Builder for CacheSettings, extending bn and started from the settings' shared default instance.
 */
package com.google.cache.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class CacheSettingsBuilder extends bn<CacheSettings, CacheSettingsBuilder> implements dh {
    CacheSettingsBuilder() {
        super(CacheSettings.DEFAULT_INSTANCE);
    }
}
