/*
 * Builder seeded with DisplayOptions.DEFAULT_INSTANCE; DisplayOptions.a hands out a new one for
 * code 5.
 */
package com.google.mobile.proto.client;

public final class DisplayOptionsBuilder extends com.google.ag.bl<DisplayOptions, DisplayOptionsBuilder> implements com.google.ag.dh {
    DisplayOptionsBuilder() {
        super(DisplayOptions.DEFAULT_INSTANCE);
    }
}
