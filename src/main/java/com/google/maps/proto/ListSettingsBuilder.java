/*
 * Builder for ListSettings, constructed from ListSettings' shared default instance with a
 * package-private constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListSettingsBuilder
        extends bl<ListSettings, ListSettingsBuilder>
        implements dh {
    ListSettingsBuilder() {
        super(ListSettings.DEFAULT_INSTANCE);
    }
}
