/*
 * When run, looks up the view model holder stored on the holder's item view and calls update on
 * its properties.
 */
package com.google.android.libraries.curvular.v7support;

import com.google.android.libraries.curvular.ViewModelHolder;

final class BindRunnable implements Runnable {

  private final BindingViewHolder holder;

  BindRunnable(BindingAdapter adapter, BindingViewHolder finalHolder) {
    this.holder = finalHolder;
  }

  @Override
  public final void run() {
    ViewModelHolder.getFromView(holder.c).properties.update();
  }
}
