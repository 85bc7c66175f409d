/*
 * Compares the layouts held in an existing adapter with a new by list, position by position, for
 * the diff that DiffAwareRecyclerViews.bindAdapter computes.
 */
package com.google.android.apps.gmm.base.views.recycler;

import android.support.v7.i.e_2;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v7support.v;

final class DiffAwareCallback extends e_2 {
  private final v oldAdapter;
  private final by newLayouts;

  DiffAwareCallback(
      v oldAdapter, by newLayouts) {
    this.oldAdapter = oldAdapter;
    this.newLayouts = newLayouts;
  }

  @Override
  public final int a() {
    return oldAdapter.a();
  }

  @Override
  public final int b() {
    return newLayouts.b.size();
  }

  @Override
  public final boolean a(int oldPosition, int newPosition) {
    bs<?> oldBinder =
        oldAdapter.a.a.get(oldPosition).a();
    ca<?> newSpec =
        newLayouts.b.get(newPosition);
    if (!oldBinder.equals(newSpec.a())) {
      return false;
    }
    // Items match only when their binders are equal and the old adapter's a(oldPosition) equals
    // the new spec's b() hash code, widened to long.
    long oldType = oldAdapter.a(oldPosition);
    int newType = newSpec.b().hashCode();
    return oldType == newType;
  }

  @Override
  public final boolean b(int oldPosition, int newPosition) {
    // Contents count as unchanged when the new view-model equals the old one.
    Object newViewModel = newLayouts.b.get(newPosition).b();
    Object oldViewModel = oldAdapter.a.a.get(oldPosition).b();
    return newViewModel.equals(oldViewModel);
  }
}
