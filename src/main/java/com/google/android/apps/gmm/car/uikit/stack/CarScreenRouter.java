package com.google.android.apps.gmm.car.uikit.stack;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.a.cu;

/**
 * Shows views in a container.
 */
public interface CarScreenRouter {

  /**
   * Retrieves the current view container.
   *
   * @return The root view of the container.
   */
  public ViewGroup getContainer();

  /**
   * Shows a view.
   *
   * @param listener The listener for this view.
   * @param newView The view to show.
   */
  public void showView(CarTransitionListener listener, View newView);

  /**
   * Shows a view, with a supplier of a flag.
   *
   * @param listener The listener for this view.
   * @param newView The view to show.
   * @param popBackOnce Supplier of a flag for the transition.
   */
  public void showView(CarTransitionListener listener, View newView, cu<Boolean> popBackOnce);
}
