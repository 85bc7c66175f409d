/*
 * Package-private, made by PluralFormat's a(5) and seeded with PluralFormat.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralFormatBuilder extends com.google.ag.bl<PluralFormat, PluralFormatBuilder>
        implements com.google.ag.dh {

    PluralFormatBuilder() {
        super(PluralFormat.DEFAULT_INSTANCE);
    }
}
