/*
 * Builder that always starts from DeviceInfo.DEFAULT_INSTANCE and is created by DeviceInfo's
 * dispatch case 4.
 */
package com.google.am.devicetype;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DeviceInfoBuilder extends bl<DeviceInfo, DeviceInfoBuilder> implements dh {
   DeviceInfoBuilder() {
      super(DeviceInfo.DEFAULT_INSTANCE);
   }
}
