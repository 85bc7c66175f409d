/*
 * Package-private, made by PluralForm's a(5) and seeded with PluralForm.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralFormBuilder extends com.google.ag.bl<PluralForm, PluralFormBuilder>
        implements com.google.ag.dh {

    PluralFormBuilder() {
        super(PluralForm.DEFAULT_INSTANCE);
    }
}
