/*
 * Callback interface that j_2 implements: it receives a context, a k_2 delegate, configuration
 * changes, bundles, intents and a binder, and d(int) returns a boolean for a key code.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;

public interface l {
  boolean B();

  boolean C();

  void D();

  void E();

  void F();

  void G();

  Object H();

  void a();

  void a(Context context);

  void a(Configuration configuration);

  void a(Bundle bundle);

  void a(IBinder iBinder);

  void a(k_2 delegate);

  void b();

  void b(int i);

  void b(Intent intent);

  void b(Bundle bundle);

  void c();

  void c(Bundle bundle);

  void d();

  boolean d(int i);

  void e();

  void t();
}
