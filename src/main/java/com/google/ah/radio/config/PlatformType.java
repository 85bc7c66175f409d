/*
 * Platform kinds, each holding an int that a() returns and forNumber maps back. The values 0
 * through 9 follow declaration order.
 */
package com.google.ah.radio.config;

import com.google.ag.bv;

public enum PlatformType implements bv {
  UNKNOWN_PLATFORM(0),
  ANDROID_PLATFORM(1),
  CAST_AUDIO(2),
  CAST_VIDEO(3),
  IOS_PLATFORM(4),
  DESKTOP_WEB(5),
  MOBILE_WEB(6),
  CHROMECAST(7),
  ANDROID_TV(8),
  SMART_TV(9);

  private final int value;

  @Override public final int a() {
    return value;
  }

  /**
   * Any number outside 0–9, such as 10 or -1, yields null, which PlatformConverter replaces with
   * UNKNOWN_PLATFORM. A new constant needs a case here too.
   */
  public static PlatformType forNumber(int value) {
    switch (value) {
      case 0: 
        return UNKNOWN_PLATFORM;
      case 1: 
        return ANDROID_PLATFORM;
      case 2: 
        return CAST_AUDIO;
      case 3: 
        return CAST_VIDEO;
      case 4: 
        return IOS_PLATFORM;
      case 5: 
        return DESKTOP_WEB;
      case 6: 
        return MOBILE_WEB;
      case 7: 
        return CHROMECAST;
      case 8: 
        return ANDROID_TV;
      case 9: 
        return SMART_TV;
        default:
        return null;
    }
  }

  PlatformType(int value) {
    this.value = value;
  }
}
