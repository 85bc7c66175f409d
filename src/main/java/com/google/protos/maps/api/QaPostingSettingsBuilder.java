/*
 * Pairs with QaPostingSettings; seeds bl with QaPostingSettings.DEFAULT_INSTANCE on construction.
 */
package com.google.protos.maps.api;

public final class QaPostingSettingsBuilder extends com.google.ag.bl<QaPostingSettings, QaPostingSettingsBuilder> implements com.google.ag.dh {
    QaPostingSettingsBuilder() {
        super(QaPostingSettings.DEFAULT_INSTANCE);
    }
}
