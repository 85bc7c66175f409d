/*
 * Builder seeded from FlagsMessage's shared default; its constructor is package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlagsMessageBuilder extends bl<FlagsMessage, FlagsMessageBuilder> implements dh {
    FlagsMessageBuilder() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }
}
