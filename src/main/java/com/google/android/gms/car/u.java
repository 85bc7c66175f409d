/*
 * Call callback that t registers. Each override gets the manager through a weak reference, drops
 * the event if the manager is gone, and otherwise calls t.access$100 with an event code, the call,
 * a data object and two ints. Codes: 0 a key event; 1 a boolean with detail1 and detail2; 2, 3 and
 * 10 the call alone; 4 the call with its state; 5 a second call; 6 and 11 a call list; 7 details;
 * 8 a string list; 9 one string.
 */
package com.google.android.gms.car;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public final class u extends bt {
  /**
   * Weak, so a registered callback doesn't keep the manager alive, while t holds this object in a
   * strong field.
   */
  private final WeakReference<t> a;

  public u(t manager) {
    this.a = new WeakReference<>(manager);
  }

  @Override
  public final void a(KeyEvent keyEvent) {
    t manager = this.a.get();
    if (manager != null) {
      // Key events carry no call; the KeyEvent travels in the data slot.
      t.access$100(manager, 0, null, keyEvent, 0, 0);
    }
  }

  @Override
  public final void a(boolean flag, int detail1, int detail2) {
    t manager = this.a.get();
    if (manager != null) {
      // The boolean is autoboxed into the data slot, where dh case 1 unboxes it.
      t.access$100(manager, 1, null, flag, detail1, detail2);
    }
  }

  @Override
  public final void a(CarCall carCall) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 2, carCall, null, 0, 0);
    }
  }

  @Override
  public final void b(CarCall carCall) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 3, carCall, null, 0, 0);
    }
  }

  @Override
  public final void a(CarCall carCall, int state) {
    t manager = this.a.get();
    if (manager != null) {
      // The state goes in detail1; detail2 stays 0.
      t.access$100(manager, 4, carCall, null, state, 0);
    }
  }

  @Override
  public final void a(CarCall carCall, CarCall other) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 5, carCall, other, 0, 0);
    }
  }

  @Override
  public final void a(CarCall carCall, List<CarCall> calls) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 6, carCall, calls, 0, 0);
    }
  }

  @Override
  public final void a(CarCall carCall, CarCall.Details details) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 7, carCall, details, 0, 0);
    }
  }

  @Override
  public final void b(CarCall carCall, List<String> texts) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 8, carCall, texts, 0, 0);
    }
  }

  @Override
  public final void a(CarCall carCall, String text) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 9, carCall, text, 0, 0);
    }
  }

  @Override
  public final void c(CarCall carCall) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 10, carCall, null, 0, 0);
    }
  }

  @Override
  public final void c(CarCall carCall, List<CarCall> calls) {
    t manager = this.a.get();
    if (manager != null) {
      t.access$100(manager, 11, carCall, calls, 0, 0);
    }
  }
}
