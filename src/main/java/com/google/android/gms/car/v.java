/*
 * Input callback that t registers only when a cc is given. Action and key events are posted as df
 * and dg on handler c of the manager's backend, and dropped once the weakly referenced manager is
 * gone.
 */
package com.google.android.gms.car;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;

public final class v extends cf {
  private final WeakReference<t> a;

  public v(t manager) {
    this.a = new WeakReference<>(manager);
  }

  @Override
  public final void a(String number, String id, int action) {
    t manager = this.a.get();
    if (manager != null) {
      if (ad.a) {
        int length = String.valueOf(number).length();
        int length2 = String.valueOf(id).length();
        new StringBuilder(length + 38 + length2).append("Action: ").append(action).append(" with number: ").append(number).append(" id: ").append(id);
      }
      // Unlike u's events, these go to the backend's handler, not the main looper.
      manager.g.c.post(new df(manager, number, id, action));
    }
  }

  @Override
  public final void a(KeyEvent keyEvent) {
    t manager = this.a.get();
    if (manager != null) {
      manager.g.c.post(new dg(manager, keyEvent));
    }
  }
}
