/*
 * Holds a global volatile debug switch set through setEnabled. The static initializer builds two
 * DebugProperty objects for named system properties and keeps neither. isTracing always returns
 * false.
 */
package com.google.android.gms.car;

public final class CarDebugFlags {
  public static volatile boolean sEnabled;

  static {
    new DebugProperty("debug.car.svc.dev_only_log");
    new DebugProperty("debug.car.svc.enable_systrace");
  }

  public static void setEnabled(boolean enabled) {
    sEnabled = enabled;
  }

  public static final boolean isTracing() {
    return false;
  }
}
