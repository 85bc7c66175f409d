/*
 * Package-private builder started from PromptSettings.DEFAULT_INSTANCE; PromptSettings.a makes one
 * for request 5.
 */
package com.google.maps.api.route;

public final class PromptSettingsBuilder extends com.google.ag.bl<PromptSettings, PromptSettingsBuilder> implements com.google.ag.dh {
    PromptSettingsBuilder() {
        super(PromptSettings.DEFAULT_INSTANCE);
    }
}
