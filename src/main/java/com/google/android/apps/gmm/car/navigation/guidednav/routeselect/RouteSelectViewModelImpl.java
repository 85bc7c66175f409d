/*
 * Serves as the view model for RouteSelectLayout. It holds the route selection model and the
 * callout rows that the presenter built, and it owns the ChildSelectionListener that the presenter
 * attaches to that model. It delegates isLoaded to the route selection model.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.routeselect.CalloutViewModelImpl;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.common.c.en;

/** Implementation of RouteSelectViewModel. */
public final class RouteSelectViewModelImpl implements RouteSelectViewModel {
  public final RouteSelection routeSelectModel;
  public final en<CalloutViewModelImpl> routeRows;

  /**
   * Created during instance init, before the constructor assigns routeRows; the listener reads
   * routeRows only when a selection change arrives.
   */
  public final SelectionListener childListener = new ChildSelectionListener(this);

  public RouteSelectViewModelImpl(
      RouteSelection routeSelection, en<CalloutViewModelImpl> calloutRows) {
    if (routeSelection == null) {
      throw new NullPointerException();
    }
    routeSelectModel = routeSelection;
    if (calloutRows == null) {
      throw new NullPointerException();
    }
    routeRows = calloutRows;
  }

  @Override
  public Boolean isLoaded() {
    // The load state is read live from the model on each call.
    return routeSelectModel.isLoaded();
  }
}
