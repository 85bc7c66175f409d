/*
 * Package-private, made by PluralQuery's a(5) and seeded with PluralQuery.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralQueryBuilder extends com.google.ag.bl<PluralQuery, PluralQueryBuilder>
        implements com.google.ag.dh {

    PluralQueryBuilder() {
        super(PluralQuery.DEFAULT_INSTANCE);
    }
}
