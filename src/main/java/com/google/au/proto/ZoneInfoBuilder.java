/*
 * Builder for ZoneInfo, started from ZoneInfo.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ZoneInfoBuilder extends bl<ZoneInfo, ZoneInfoBuilder> implements dh {
    ZoneInfoBuilder() {
        super(ZoneInfo.DEFAULT_INSTANCE);
    }
}
