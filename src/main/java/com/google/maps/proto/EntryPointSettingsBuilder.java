/*
 * Builder whose message type is EmptyMessage2, started from EmptyMessage2.defaultInstance. Only
 * code in this package can construct it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryPointSettingsBuilder extends bl<EmptyMessage2, EntryPointSettingsBuilder> implements dh {
    EntryPointSettingsBuilder() {
        super(EmptyMessage2.defaultInstance);
    }
}
