/*
 * Made by DeviceInfo request 5; passes DeviceInfo.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.ah.radio.config;

public final class DeviceInfoBuilder extends com.google.ag.bl<DeviceInfo, DeviceInfoBuilder> implements com.google.ag.dh {
    DeviceInfoBuilder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }
}
