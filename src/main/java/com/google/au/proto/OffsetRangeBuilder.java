/*
 * Returned by OffsetRange's a(5, obj), starting from OffsetRange.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class OffsetRangeBuilder extends com.google.ag.bl<OffsetRange, OffsetRangeBuilder> implements com.google.ag.dh {
    OffsetRangeBuilder() {
        super(OffsetRange.DEFAULT_INSTANCE);
    }
}
