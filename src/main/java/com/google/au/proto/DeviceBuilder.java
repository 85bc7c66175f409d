/*
 * Builder for Device messages, seeded with Device's shared default instance.
 */
package com.google.au.proto;

public final class DeviceBuilder extends com.google.ag.bl<Device, DeviceBuilder> implements com.google.ag.dh {
    DeviceBuilder() {
        super(Device.DEFAULT_INSTANCE);
    }
}
