package com.google.au.data.proto.common;

/**
 * Package-private constructor seeded with HoursOptions.DEFAULT_INSTANCE.
 */
public final class HoursOptionsBuilder extends com.google.ag.bl<HoursOptions, HoursOptionsBuilder> implements com.google.ag.dh {
    HoursOptionsBuilder() {
        super(HoursOptions.DEFAULT_INSTANCE);
    }
}
