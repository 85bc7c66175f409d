/*
 * Calls CurvularViews.unbind on the page on the thread that reports a points change.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import com.google.android.apps.gmm.distancetool.model.RouteListener;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.CurvularViews;

import java.util.List;

/*
 * Refreshes the page whenever points are added or removed.
 */
final class PageListener implements RouteListener {

  private final DistanceToolPage page;

  PageListener(DistanceToolPage page) {
    this.page = page;
  }

  @Override
  public final void onPointsChanged(List<LatLng2> list) {
    CurvularViews.unbind(page);
  }

  /**
   * Empty, because the page's toolbar depends only on the point count.
   */
  @Override
  public final void onCursorChanged(LatLng2 distanceToolSelected) { }

}
