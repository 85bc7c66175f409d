/*
 * Builder for DeviceOptions messages, starting from DeviceOptions' shared default instance.
 */
package com.google.au.proto;

public final class DeviceOptionsBuilder extends com.google.ag.bl<DeviceOptions, DeviceOptionsBuilder> implements com.google.ag.dh {
    DeviceOptionsBuilder() {
        super(DeviceOptions.DEFAULT_INSTANCE);
    }
}
