/*
 * Package-private, made by PluralEntry's a(5) and seeded with PluralEntry.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralEntryBuilder extends com.google.ag.bl<PluralEntry, PluralEntryBuilder>
        implements com.google.ag.dh {

    PluralEntryBuilder() {
        super(PluralEntry.DEFAULT_INSTANCE);
    }
}
