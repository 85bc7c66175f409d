/*
 * Builder for DeviceInfo messages, seeded with DeviceInfo's default instance.
 */
package com.google.au.proto;

public final class DeviceInfoBuilder extends com.google.ag.bl<DeviceInfo, DeviceInfoBuilder> implements com.google.ag.dh {
    DeviceInfoBuilder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
    }
}
