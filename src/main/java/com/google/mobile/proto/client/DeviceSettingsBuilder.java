/*
 * Seeds a builder with DeviceSettings.DEFAULT_INSTANCE; DeviceSettings.a creates one for code 5.
 */
package com.google.mobile.proto.client;

public final class DeviceSettingsBuilder extends com.google.ag.bl<DeviceSettings, DeviceSettingsBuilder> implements com.google.ag.dh {
    DeviceSettingsBuilder() {
        super(DeviceSettings.DEFAULT_INSTANCE);
    }
}
