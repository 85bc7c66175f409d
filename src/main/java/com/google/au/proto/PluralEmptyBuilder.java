/*
 * Package-private, made by PluralEmpty's a(5) and seeded with PluralEmpty.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralEmptyBuilder extends com.google.ag.bl<PluralEmpty, PluralEmptyBuilder>
        implements com.google.ag.dh {

    PluralEmptyBuilder() {
        super(PluralEmpty.DEFAULT_INSTANCE);
    }
}
