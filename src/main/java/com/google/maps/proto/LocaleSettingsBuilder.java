/*
 * LocaleSettings request 5 creates it; passes LocaleSettings.DEFAULT_INSTANCE to the parent
 * constructor.
 */
package com.google.maps.proto;

public final class LocaleSettingsBuilder extends com.google.ag.bl<LocaleSettings, LocaleSettingsBuilder> implements com.google.ag.dh {
    LocaleSettingsBuilder() {
        super(LocaleSettings.DEFAULT_INSTANCE);
    }
}
