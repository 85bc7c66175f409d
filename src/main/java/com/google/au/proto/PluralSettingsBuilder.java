/*
 * Package-private, made by PluralSettings' a(5) and starting from PluralSettings.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralSettingsBuilder extends com.google.ag.bl<PluralSettings, PluralSettingsBuilder>
        implements com.google.ag.dh {

    PluralSettingsBuilder() {
        super(PluralSettings.DEFAULT_INSTANCE);
    }
}
