/*
 * Abstract Service that forwards its lifecycle to a db delegate. onCreate creates one only when
 * field a is still null, then registers this service with it, and onDestroy, onBind, onUnbind,
 * onConfigurationChanged, onLowMemory and dump call the delegate. Assets, resources and theme come
 * from the d_2 helpers, and configuration contexts are wrapped in g_2.
 */
package com.google.android.gms.car;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class n extends Service implements dc {
  /**
   * Delegate; if it is set before onCreate, onCreate keeps it instead of creating one.
   */
  public db a;

  @Override
  public final void onCreate() {
    super.onCreate();
    if (this.a == null) {
      try {
        // An aw is built before the delegate; a be from either step is rethrown as a
        // RuntimeException, so service creation fails.
        new aw();
        this.a = new com.google.android.gms.internal.ar();
      } catch (be e) {
        throw new RuntimeException(e);
      }
    }
    // Runs on every create, whether the delegate was created here or set earlier.
    this.a.a(this, this);
  }

  @Override
  public final void onDestroy() {
    // The delegate shuts down before the base Service's onDestroy.
    this.a.k();
    super.onDestroy();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // The binder that clients receive comes from the delegate.
    return this.a.l();
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    return this.a.m();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    this.a.n();
  }

  @Override
  public final void onLowMemory() {
    this.a.o();
  }

  @Override
  public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    // Output goes through the delegate; fd and args are not used.
    this.a.a(writer);
  }

  @Override
  public final AssetManager getAssets() {
    com.google.common.base.Optional provider = com.google.i.a.a.a.a.a.d_2.a();
    // Without a provider, d_2.d supplies the assets; with one, the first element of the value its
    // a(this) returns is used.
    return !provider.isPresent() ? com.google.i.a.a.a.a.a.d_2.d(this) : (AssetManager) ((com.google.i.a.a.a.a.a.b_2) provider.get()).a(this).first;
  }

  @Override
  public final int b() {
    return 0;
  }

  @Override
  public final Context createConfigurationContext(Configuration overrideConfiguration) {
    // The platform's configuration context is wrapped in g_2 before being returned.
    return new com.google.i.a.a.a.a.a.g_2(super.createConfigurationContext(overrideConfiguration));
  }

  @Override
  public final Resources getResources() {
    return com.google.i.a.a.a.a.a.d_2.b(this);
  }

  @Override
  public final Resources.Theme getTheme() {
    return com.google.i.a.a.a.a.a.d_2.e(this);
  }

  @Override
  public final void setTheme(int resid) {
    // The platform theme is set first, then d_2 receives the same resource id.
    super.setTheme(resid);
    com.google.i.a.a.a.a.a.d_2.a(this, resid);
  }
}
