// Stand-in for the car host's menu library (Android Auto SDK): the adapter behind one level of the
// car drawer menu. The host reads its rows, forwards clicks and opens submenus through it.
package com.google.android.apps.auto.sdk;

import android.os.Bundle;

public abstract class ao {
  /** The host's observer, or null while the menu is not shown. */
  public ap a;
  /** Saved state handed on by the host, or null. */
  public Bundle b;
  /** The menu this one was opened from, or null for a root menu. */
  public ao c;
  /** Whether the host shows this menu now. */
  public boolean shown;

  /** The number of rows. */
  public abstract int i();

  /** The row at {@code position}. */
  public abstract az d(int position);

  /** The row at {@code position} was clicked. */
  public void c(int position) {}

  /** The submenu that the row at {@code position} opens, or null. */
  public ao b(int position) {
    return null;
  }

  /** The host started showing this menu. */
  public void g() {
    shown = true;
  }

  /** The host stopped showing this menu. */
  public void h() {
    shown = false;
  }

  /** Tells the observer, if any, that every row may have changed. */
  public final void a() {
    if (a != null) {
      a.a(this);
    }
  }
}
