/*
 * Starts DeviceFlags builders from DeviceFlags.DEFAULT_INSTANCE; DeviceFlags.a makes one for code
 * 5.
 */
package com.google.mobile.proto.client;

public final class DeviceFlagsBuilder extends com.google.ag.bl<DeviceFlags, DeviceFlagsBuilder> implements com.google.ag.dh {
    DeviceFlagsBuilder() {
        super(DeviceFlags.DEFAULT_INSTANCE);
    }
}
