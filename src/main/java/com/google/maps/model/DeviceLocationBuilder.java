/*
 * Package-private builder for DeviceLocation, constructed from DeviceLocation.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class DeviceLocationBuilder extends com.google.ag.bl<DeviceLocation, DeviceLocationBuilder> implements com.google.ag.dh {
    DeviceLocationBuilder() {
        super(DeviceLocation.DEFAULT_INSTANCE);
    }
}
