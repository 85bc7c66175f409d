/*
 * Each call to a() creates a new ContainerTransition from the holder's current fields plus the
 * CarBaseController given at construction, with no caching between calls.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.common.a.cu;

/**
 * Supplies a new {@link ContainerTransition} built from the holder's views.
 */
final class ViewStateSupplier implements cu {

  private final TransitionHolder holder;
  private final CarBaseController carBaseController;

  @Override
  public Object a() {
    // Unlike the ViewTransitioner supplier, this one passes no focus view, alpha view or title
    // view, and it adds the base controller instead.
    return new ContainerTransition(
        holder.transitioner,
        holder.stateHolder,
        holder.footerFrame,
        holder.isTablet,
        holder.rootFrame,
        carBaseController);
  }

  ViewStateSupplier(TransitionHolder holder, CarBaseController carBaseController) {
    this.holder = holder;
    this.carBaseController = carBaseController;
  }
}
