/*
 * Reacts to a change in route selection. It calls updateCallout with the new flag on each callout
 * row of the route select view model, then passes that view model to ed.a. It is registered with
 * the route selection model in RouteSelectPresenter.onPush and removed in onRemoved.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.routeselect.CalloutViewModelImpl;
import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.qm;

final class ChildSelectionListener implements SelectionListener {
  private final RouteSelectViewModelImpl viewModel;

  ChildSelectionListener(RouteSelectViewModelImpl routeSelectViewModelImpl) {
    this.viewModel = routeSelectViewModelImpl;
  }

  @Override // SelectionListener.
  public final void onSelectionChanged(boolean selected) {
    qm it = this.viewModel.routeRows.iterator();
    while (it.hasNext()) {
      ((CalloutViewModelImpl) it.next()).updateCallout(selected);
    }
    // Runs once after every row has been updated, not once per row.
    ed.a(this.viewModel);
  }
}
