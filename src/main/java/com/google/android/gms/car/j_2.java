/*
 * Implements l as a ContextWrapper that starts with no base context and gets one only when
 * a(Context) attaches it. Intent, view, inflater, flag and bundle operations go to a k_2 delegate
 * set through a(k_2). Most l callbacks are empty hooks for subclasses. d(int) acts only on key
 * code 4, through field a and the overridable f().
 */
package com.google.android.gms.car;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

@TargetApi(21)
public class j_2 extends ContextWrapper implements LayoutInflater.Factory, l {
  /**
   * Set true by d(4) and cleared by the base f(); d returns its value after calling f().
   */
  private boolean a;
  /**
   * Delegate set by a(k_2); z(), a(Intent), x(), a(View), c(int), b(Bundle) and c(Bundle) use it
   * without a null check, so it must be set first, while y() and A() fall back to null and 0.
   */
  public k_2 az;

  public j_2() {
    // No base context yet: Context calls that reach the base fail until a(Context) attaches one.
    super(null);
  }

  @Override
  public final void a(k_2 delegate) {
    this.az = delegate;
  }

  @Deprecated
  public Context u() {
    return getBaseContext();
  }

  @Override
  public void a(Context context) {
    // attachBaseContext throws if a base is already attached, so this works only once per
    // instance.
    attachBaseContext(context);
  }

  public final Intent z() {
    return this.az.a();
  }

  public final void a(Intent intent) {
    this.az.a(intent);
  }

  @Override
  public void b(Intent intent) {
  }

  @Override
  public void b(int i) {
  }

  public final LayoutInflater x() {
    return this.az.d();
  }

  public void a(View view) {
    this.az.a(view);
  }

  @Deprecated
  public final void c(int i) {
    // The argument is ignored, and the same fixed value always goes to the delegate.
    this.az.b(515);
  }

  public final n y() {
    k_2 delegate = this.az;
    // Null before a delegate is set; otherwise the delegate's e() result, cast to n.
    return delegate != null ? (n) delegate.e() : null;
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    return null;
  }

  @Override
  public void D() {
  }

  @Override
  public void E() {
  }

  public void f() {
    this.a = false;
  }

  @Override
  public void a(Bundle bundle) {
  }

  @Override
  public void b(Bundle bundle) {
    this.az.a(bundle);
  }

  @Override
  public final boolean B() {
    return false;
  }

  @Override
  public final boolean C() {
    return false;
  }

  @Override
  public final boolean d(int i) {
    // 4 is the back key code
    if (i != 4) {
      return false;
    }
    // Worked case: d(4) sets a to true, then the base f() clears it, so d returns false; a
    // subclass whose f() doesn't call super.f() leaves a true, and d returns true.
    this.a = true;
    f();
    return this.a;
  }

  @Override
  public final void F() {
  }

  @Override
  public final void G() {
  }

  @Override
  public Object H() {
    return null;
  }

  public final int A() {
    k_2 delegate = this.az;
    if (delegate != null) {
      return delegate.b();
    }
    // 0 when no delegate is set.
    return 0;
  }

  @Override
  public void a(IBinder iBinder) {
  }

  @Override
  public void a() {
  }

  @Override
  public void t() {
  }

  @Override
  public void b() {
  }

  @Override
  public void c() {
  }

  @Override
  public void a(Configuration configuration) {
  }

  @Override
  public void c(Bundle bundle) {
    this.az.b(bundle);
  }

  @Override
  public void d() {
  }

  @Override
  public void e() {
  }
}
