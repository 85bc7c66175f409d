/*
 * Package-private, made by PluralRange's a(5) and seeded with PluralRange.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralRangeBuilder extends com.google.ag.bl<PluralRange, PluralRangeBuilder>
        implements com.google.ag.dh {

    PluralRangeBuilder() {
        super(PluralRange.DEFAULT_INSTANCE);
    }
}
