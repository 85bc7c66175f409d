/*
 * Runnable posted by v for an action event; it keeps only the manager and walks the manager's list
 * f when run.
 */
package com.google.android.gms.car;

final class df implements Runnable {
  private final t a;

  df(t manager, String number, String id, int action) {
    this.a = manager;
  }

  @Override
  public final void run() {
    for (Object listener : a.f) {
    }
  }
}
