/*
 * Runnable posted by v for a key event; it keeps only the manager, not the event, and walks the
 * manager's list f when run.
 */
package com.google.android.gms.car;

import android.view.KeyEvent;

final class dg implements Runnable {
  private final t a;

  dg(t manager, KeyEvent event) {
    this.a = manager;
  }

  @Override
  public final void run() {
    for (Object listener : a.f) {
    }
  }
}
