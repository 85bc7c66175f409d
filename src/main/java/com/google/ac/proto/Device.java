/*
 * Device is a message type with no fields. Its a override dispatches patt 1..7 to the usual
 * answers, and its du descriptor has an empty object array. The default instance is built and
 * registered once in the static block, and the parser is created on first request.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Device extends bk<Device, DeviceBuilder> implements dh {

 private Device() {
 }

 @Override
 protected final Object a(int patt, Object arg) {
  Object result = null;
  // Subtracting 1 makes patt 1 the first case. For example, patt 4 gives a new Device through the
  // private constructor.
  switch (patt - 1) {
   case 0:
    result = (byte) 1;
    return result;
   case 1:
    return result;
   case 2:
    Object[] objects = {};
    return new du(DEFAULT_INSTANCE, "", objects);
   case 3:
    return new Device();
   case 4:
    return new DeviceBuilder();
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    result = PARSER;
    if (result == null) {
     synchronized (Device.class) {
      result = PARSER;
      if (result == null) {
       result = new bm<Device>(DEFAULT_INSTANCE);
       PARSER = (dp<Device>) result;
      }
     }
    }
    return result;
   default:
    throw new UnsupportedOperationException();
  }
 }

 static {
  // This is the only Device created outside a(4); it goes to bk.ag_2 under Device.class.
  Device defaultInstance = new Device();
  DEFAULT_INSTANCE = defaultInstance;
  bk.ag_2.put(Device.class, defaultInstance);
 }

 public static final Device DEFAULT_INSTANCE;
 private static volatile dp<Device> PARSER;
}
