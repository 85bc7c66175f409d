/*
 * Builder whose package-private constructor hands DeviceInfo's shared default instance to the base
 * class.
 */
package com.google.common.logging.proto;

public final class DeviceInfoBuilder extends com.google.ag.bl<DeviceInfo, DeviceInfoBuilder> implements com.google.ag.dh {
   DeviceInfoBuilder() {
      super(com.google.common.logging.proto.DeviceInfo.DEFAULT_INSTANCE);
   }
}
