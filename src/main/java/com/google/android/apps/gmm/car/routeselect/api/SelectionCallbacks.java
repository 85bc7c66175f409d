/*
 * Pair of hooks called when the implementor is shown and when it is hidden.
 */
package com.google.android.apps.gmm.car.routeselect.api;

public interface SelectionCallbacks  {
  void onShown();
  void onHidden();
}
