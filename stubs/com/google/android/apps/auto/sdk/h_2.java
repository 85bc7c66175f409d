// Stand-in for the car host's menu library (Android Auto SDK): an ao menu adapter whose rows load
// in the background; the host shows a loading row between b() and c().
package com.google.android.apps.auto.sdk;

public abstract class h_2 extends ao {
  /** Whether the rows are loading. */
  public boolean loading;

  /** Rows started loading. */
  public final void b() {
    loading = true;
    a();
  }

  /** Rows finished loading. */
  public final void c() {
    loading = false;
    a();
  }

  @Override
  public void h() {
    loading = false;
    super.h();
  }
}
