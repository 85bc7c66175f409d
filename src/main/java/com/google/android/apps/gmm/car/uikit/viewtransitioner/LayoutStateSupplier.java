/*
 * Each call to a() creates a fresh ViewTransitioner from the holder's fields plus the title view
 * given at construction. Nothing is cached, so repeated calls give separate instances.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import com.google.android.apps.gmm.car.base.TitleView;
import com.google.common.a.cu;

/**
 * Supplies a new {@link ViewTransitioner} built from the holder's views.
 */
final class LayoutStateSupplier implements cu {

  private final TransitionHolder holder;
  private final TitleView titleView;

  @Override
  public Object a() {
    // Holder fields are read at call time, so later changes to the holder appear in the next
    // instance.
    return new ViewTransitioner(
        holder.transitioner,
        holder.stateHolder,
        holder.focusView,
        holder.footerFrame,
        holder.isTablet,
        holder.rootFrame,
        holder.alphaView,
        titleView);
  }

  LayoutStateSupplier(TransitionHolder holder, TitleView titleView) {
    this.holder = holder;
    this.titleView = titleView;
  }
}
