// Stand-in for the car host's UI library (Android Auto SDK): the paged list's layout manager, a
// vertical list that lays its rows out through the support library's linear layout manager.
package com.google.android.apps.auto.sdk.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.el;
import android.support.v7.widget.ev;
import android.support.v7.widget.fe;
import android.view.View;

public class c_2 extends el {
  private final cu rows = new cu();

  private cu rows() {
    rows.r = r;
    rows.mRecyclerView = r;
    rows.i = i;
    return rows;
  }

  @Override
  public RecyclerView.LayoutParams a() {
    return rows().a();
  }

  @Override
  public void a(ev recycler, int widthSpec, int heightSpec) {
    rows().a(recycler, widthSpec, heightSpec);
  }

  @Override
  public void c(ev recycler, fe state) {
    rows().c(recycler, state);
  }

  @Override
  public int b(int dy, ev recycler, fe state) {
    return rows().b(dy, recycler, state);
  }

  @Override
  public boolean f() {
    return true;
  }

  @Override
  public void e(int position) {
    rows().e(position);
  }

  @Override
  public int c(fe state) {
    return rows().c(state);
  }

  @Override
  public int e(fe state) {
    return rows().e(state);
  }

  @Override
  public int g(fe state) {
    return rows().g(state);
  }

  /** The first row shown, or null. */
  public View j() {
    return c(rows().j());
  }

  /** The last row shown, or null. */
  public View k() {
    return c(rows().k());
  }

  /** The first position shown completely, or -1. */
  public int i() {
    return rows().h();
  }

  /** The last position shown completely, or -1. */
  public int n() {
    return rows().i();
  }
}
