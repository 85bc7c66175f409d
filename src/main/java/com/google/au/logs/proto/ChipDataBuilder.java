package com.google.au.logs.proto;

/**
 * Package-private constructor starting from ChipData.DEFAULT_INSTANCE.
 */
public final class ChipDataBuilder extends com.google.ag.bl<ChipData, ChipDataBuilder> implements com.google.ag.dh {
    ChipDataBuilder() {
        super(ChipData.DEFAULT_INSTANCE);
    }
}
