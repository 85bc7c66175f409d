// Stand-in for the car host's menu library (Android Auto SDK): callback told when the car drawer
// opens, closes and starts closing.
package com.google.android.apps.auto.sdk;

public class o {
  /** Whether the drawer is open. */
  public boolean open;

  /** The drawer opened. */
  public void a() {
    open = true;
  }

  /** The drawer closed. */
  public void b() {
    open = false;
  }

  /** The drawer started closing. */
  public void c() {}
}
