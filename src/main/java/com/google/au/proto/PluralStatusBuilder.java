/*
 * Package-private, made by PluralStatus's a(5) and seeded with PluralStatus.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralStatusBuilder extends com.google.ag.bl<PluralStatus, PluralStatusBuilder>
        implements com.google.ag.dh {

    PluralStatusBuilder() {
        super(PluralStatus.DEFAULT_INSTANCE);
    }
}
