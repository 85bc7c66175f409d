/*
 * Client connection to the car service, built on the common client base class: the constructor
 * passes 13 and the connection callbacks to the superclass and creates a bx backend on this
 * client's looper. When the base class binds, a(IBinder) turns the binder into a bh, either the
 * same-process object or a bi proxy, and a(IInterface) then hands that service to the backend.
 * Disconnecting through f() runs the backend's cleanup before the base class's own. g() returns
 * the bound service as a bh.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class di extends com.google.android.gms.common.internal.bc implements com.google.android.gms.internal.cd {
  /**
   * Backend that receives the bound service in a(IInterface) and is cleaned up first in f().
   */
  public final com.google.android.gms.internal.bx a;
  /**
   * Client type given to the constructor, reported to the base class through i().
   */
  private final int n;

  public di(Context context, Looper looper, com.google.android.gms.common.internal.n clientSettings, d_2 callback, int clientType, com.google.android.gms.common.api.r connectionCallbacks, com.google.android.gms.common.api.s onConnectionFailedListener) {
    super(context, looper, 13, clientSettings, connectionCallbacks, onConnectionFailedListener);
    this.a = new com.google.android.gms.internal.bx(this, looper, callback);
    this.n = clientType;
  }

  @Override
  public final void a(int i) {
    super.a(i);
    if (ad.a) {
      String valueOf = String.valueOf(this);
      new StringBuilder(String.valueOf(valueOf).length() + 22).append("onConnectionSuspended ").append(valueOf);
    }
  }

  @Override
  public final void a(com.google.android.gms.common.internal.d_2 connectionCallbacks) {
    if (ad.a) {
      String valueOf = String.valueOf(this);
      new StringBuilder(String.valueOf(valueOf).length() + 8).append("connect ").append(valueOf);
    }
    super.a(connectionCallbacks);
  }

  @Override
  public final void f() {
    if (ad.a) {
      String valueOf = String.valueOf(this);
      new StringBuilder(String.valueOf(valueOf).length() + 11).append("disconnect ").append(valueOf);
    }
    // Backend cleanup runs before the base class's disconnect, so it happens while the base class
    // has not yet torn the connection down.
    this.a.a();
    super.f();
  }

  @Override
  public final void h() {
  }

  @Override
  public final bh g() {
    // Casts the base class's v() result to bh; a(IBinder) produces only bh instances or null.
    return (bh) v();
  }

  @Override
  protected final int i() {
    return this.n;
  }

  @Override
  protected final Bundle j() {
    Bundle bundle = new Bundle();
    // Extra data for the service request, naming the client with a fixed string.
    bundle.putString("client_name", "car-1-0");
    return bundle;
  }

  @Override
  protected final String b() {
    // Interface descriptor; a(IBinder) uses the same string to look up a same-process
    // implementation.
    return "com.google.android.gms.car.ICar";
  }

  @Override
  protected final String bU_() {
    return "com.google.android.gms.car.service.START";
  }

  @Override
  public final void a(IInterface iInterface) {
    bh service = (bh) iInterface;
    // The base class records the service first, then ad.a() runs, then the backend receives the
    // service.
    super.a(service);
    ad.a();
    this.a.a(service);
  }

  @Override
  protected final IInterface a(IBinder iBinder) {
    bh service;
    if (iBinder == null) {
      // A null binder yields a null service, not a proxy.
      service = null;
    } else {
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.car.ICar");
      if (queryLocalInterface instanceof bh) {
        service = (bh) queryLocalInterface;
      } else {
        // Binder from another process, so it is wrapped in the bi proxy.
        service = new bi(iBinder);
      }
    }
    return service;
  }
}
