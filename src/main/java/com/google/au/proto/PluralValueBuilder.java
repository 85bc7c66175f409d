/*
 * Package-private, made by PluralValue's a(5) and seeded with PluralValue.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralValueBuilder extends com.google.ag.bl<PluralValue, PluralValueBuilder>
        implements com.google.ag.dh {

    PluralValueBuilder() {
        super(PluralValue.DEFAULT_INSTANCE);
    }
}
