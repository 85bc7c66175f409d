/*
 * Package-private, made by PluralCheck's a(5) and seeded with PluralCheck.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralCheckBuilder extends com.google.ag.bl<PluralCheck, PluralCheckBuilder>
        implements com.google.ag.dh {

    PluralCheckBuilder() {
        super(PluralCheck.DEFAULT_INSTANCE);
    }
}
