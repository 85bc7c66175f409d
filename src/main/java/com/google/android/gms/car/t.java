/*
 * Call manager. The constructor requires a bq and registers a u callback with it, plus a v
 * callback with the cc when one is given, turning connection failures into ah. Call events come in
 * through u and go through access$100, which posts them as dh runnables on the main looper to walk
 * list c. Action and key events come in through v and are posted as df or dg on the backend's
 * handler c, where they walk list f.
 */
package com.google.android.gms.car;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class t {
  public final List<Object> c = new CopyOnWriteArrayList<>();
  /**
   * Listener list walked by df and dg; a plain ArrayList, unlike c.
   */
  public final List<Object> f = new ArrayList<>();
  public final com.google.android.gms.internal.bx g;
  public final bq a;
  public final cc d;
  public final u b;
  public final v e;

  public t(com.google.android.gms.internal.bx backend, bq carCall, cc callback) {
    if (carCall == null) {
      // Only bq is required; without a cc, the manager has no v callback.
      throw new IllegalStateException("You must provide ICarCall to CarCallManager.");
    }
    ad.a();
    this.g = backend;
    this.a = carCall;
    this.d = callback;
    this.b = new u(this);
    if (this.d != null) {
      this.e = new v(this);
    } else {
      this.e = null;
    }
    try {
      this.a.a(this.b);
      cc inputCallback = this.d;
      if (inputCallback != null) {
        inputCallback.b(this.e);
      }
    } catch (IllegalStateException e) {
      // Only an IllegalStateException whose message is exactly CarNotConnected becomes ah; any
      // other is rethrown unchanged.
      if ("CarNotConnected".equals(e.getMessage())) {
        throw new ah();
      }
      throw e;
    } catch (RemoteException e2) {
      throw new ah(e2.getMessage());
    }
  }

  static void access$100(t manager, int eventType, CarCall call, Object data, int detail1, int detail2) {
    dh event = new dh(manager, eventType, data, detail1, detail2, call);
    Looper mainLooper = Looper.getMainLooper();
    // A new main-looper Handler is made for each event; events run later, in post order.
    new Handler(mainLooper).post(event);
  }
}
