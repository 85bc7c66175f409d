/*
 * Builder seeded with DisplayOptions.DEFAULT_INSTANCE; only code in this package can construct it.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DisplayOptionsBuilder extends bl<DisplayOptions, DisplayOptionsBuilder> implements dh {
    DisplayOptionsBuilder() {
        super(DisplayOptions.DEFAULT_INSTANCE);
    }
}
