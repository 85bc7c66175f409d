/*
 * Builder for SettingsBundle, seeded through its superclass with SettingsBundle.DEFAULT_INSTANCE.
 */
package com.google.gmm.proto.api;

public final class SettingsBundleBuilder extends com.google.ag.bl<SettingsBundle, SettingsBundleBuilder> implements com.google.ag.dh {
    SettingsBundleBuilder() {
        super(SettingsBundle.DEFAULT_INSTANCE);
    }
}
