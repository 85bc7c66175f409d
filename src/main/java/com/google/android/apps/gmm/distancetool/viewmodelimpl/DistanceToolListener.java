/*
 * Route listener for the view model. A change to the points calls CurvularViews.unbind on the view
 * model at once, on the thread that reported it. A cursor change posts a shared Runnable to the UI
 * thread through the view model's executor.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import com.google.android.apps.gmm.distancetool.model.RouteListener;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

import java.util.List;

final class DistanceToolListener implements RouteListener {

  public final DistanceToolViewModelImpl viewModel;

  private final Runnable refreshTask;

  DistanceToolListener(DistanceToolViewModelImpl viewModel) {
    this.viewModel = viewModel;

    // Created once and reused for every cursor change, so repeated posts share one Runnable
    // instance.
    this.refreshTask = new UpdateRunnable(this);
  }

  @Override
  public final void onPointsChanged(List<LatLng2> list) {
    CurvularViews.unbind(viewModel);
  }

  @Override
  public final void onCursorChanged(LatLng2 pos) {
    viewModel.executor.execute(refreshTask, ThreadType.UI_THREAD);
  }

}
