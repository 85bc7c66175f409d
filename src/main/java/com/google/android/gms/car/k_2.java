/*
 * Delegate interface that j_2 forwards to, with operations for intents, views, the layout
 * inflater, the window, saved bundles and flags.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public interface k_2 {
  Intent a();

  View a(int id);

  Object a(String name);

  void a(Intent intent);

  void a(Bundle bundle);

  void a(View view);

  int b();

  void b(int flags);

  void b(Bundle bundle);

  Object c();

  LayoutInflater d();

  Object e();

  boolean f();

  Window g();

  com.google.android.gms.car.a.b_2 h();
}
