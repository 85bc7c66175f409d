// Stand-in for the GCM network manager's PeriodicTask: what a builder set.
package com.google.android.gms.gcm;

public class PeriodicTask {
  final Builder settings;

  public PeriodicTask(Builder builder) {
    this.settings = builder;
  }

  public String getTag() {
    return settings.i;
  }

  public String getServiceName() {
    return settings.d;
  }

  /** The settings of a task. */
  public static class Builder {
    public Builder() {}
    /** The period and the flex before its end, in seconds. */
    public long a;
    public long b = -1;
    /** The extras handed to the service. */
    public android.os.Bundle c;
    /** The service's class name. */
    public String d;
    /** Whether the device must be charging. */
    public boolean e;
    /** The network needed: 0 any, 1 unmetered, 2 none. */
    public int f;
    /** The tag. */
    public String i;
    /** Whether the task outlives a reboot. */
    public boolean j;

    /** Checks the settings. */
    public void a() {
      if (d == null || i == null) {
        throw new IllegalArgumentException("Must provide a service and a tag");
      }
      if (a <= 0) {
        throw new IllegalArgumentException("Period must be set");
      }
      if (b < 0 || b > a) {
        b = a / 10;
      }
    }
  }
}
