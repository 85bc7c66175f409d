/*
 * Builder seeded with Toggle.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ToggleBuilder extends bl<Toggle, ToggleBuilder> implements dh {
    ToggleBuilder() {
        super(Toggle.DEFAULT_INSTANCE);
    }
}
