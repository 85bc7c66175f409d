/*
 * Builder seeded with ViewportSettings.DEFAULT_INSTANCE; ViewportSettings.a creates it for request
 * 5.
 */
package com.google.ah.messages;

public final class ViewportSettingsBuilder extends com.google.ag.bl<ViewportSettings, ViewportSettingsBuilder> implements com.google.ag.dh {
    ViewportSettingsBuilder() {
        super(ViewportSettings.DEFAULT_INSTANCE);
    }
}
