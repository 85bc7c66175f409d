/*
 * Builder seeded with Device.DEFAULT_INSTANCE through its superclass constructor.
 */
package com.google.ac.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DeviceBuilder extends bl<Device, DeviceBuilder> implements dh {
 DeviceBuilder() {
  super(Device.DEFAULT_INSTANCE);
 }
}
