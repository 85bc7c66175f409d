/*
 * Wraps an ArrivalViewModel for the panel layout. It holds an expansion flag and sends panel
 * clicks to an ArrivalActionHandler.
 */
package com.google.android.apps.gmm.car.arrival.controller;

import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalPanelViewModel;
import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalViewModel;
import com.google.android.libraries.curvular.dk;

/**
 * Presenter for the ArrivalPanel UI component.
 */
public final class ArrivalPanelPresenter implements ArrivalPanelViewModel {

  /**
   * Public and mutable. isExpanded() reads it on each call, and it stays false until a caller sets
   * it.
   */
  public boolean expanded;

  private final ArrivalActionHandler handler;
  private final ArrivalViewModel viewModel;

  public ArrivalPanelPresenter(
      ArrivalActionHandler handler, ArrivalViewModel viewModel) {
    // Both dependencies are checked here, so a null fails at construction instead of on the first
    // click or bind.
    if (handler == null) {
      throw new NullPointerException();
    }
    if (viewModel == null) {
      throw new NullPointerException();
    }
    this.handler = handler;
    this.viewModel = viewModel;
  }

  @Override
  public dk getClickResult() {
    handler.onArrivalAction();
    return dk.a;
  }

  @Override
  public ArrivalViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public Boolean isExpanded() {
    return expanded;
  }
}
