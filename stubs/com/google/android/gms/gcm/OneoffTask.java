// Stand-in for the GCM network manager's OneoffTask: what a builder set.
package com.google.android.gms.gcm;

public class OneoffTask {
  final Builder settings;

  public OneoffTask(Builder builder) {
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
    /** The window, in seconds from now. */
    public long a;
    public long b;
    /** The extras handed to the service. */
    public android.os.Bundle c;
    /** The service's class name. */
    public String d;
    /** Whether the device must be charging. */
    public boolean e;
    /** The network needed: 0 any, 1 unmetered, 2 none. */
    public int f;
    /** Whether a task of the same tag is replaced. */
    public boolean g;
    /** The tag. */
    public String i;
    /** Whether the task outlives a reboot. */
    public boolean j;

    /** Checks the settings. */
    public void a() {
      if (d == null || i == null) {
        throw new IllegalArgumentException("Must provide a service and a tag");
      }
      if (a < 0 || b < a) {
        throw new IllegalArgumentException("Window start must be at least 0 and before its end");
      }
    }
  }
}
