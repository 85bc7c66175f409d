/*
 * Directions listener that must run on the UI thread. It swaps in the controller's new callout
 * manager and traffic overlay, and the controller's callout updater receives each new value
 * together with the old one before the field is overwritten. Route times built by the controller
 * are either stored as pending state on a detached manager or compared with the manager's stored
 * per-polyline values. Callouts are cleared and rebuilt only when a change is found.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.directions.results.model.RouteModel;
import com.google.android.apps.gmm.directions.routing2.DirectionsListener;
import com.google.android.apps.gmm.directions.overlay.IndexedPolyline;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.route.RouteResult;
import com.google.android.apps.gmm.map.route.render.polyline.RoutePolyline;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteTimes;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Iterator;

import javax.annotation.Nullable;

final class RouteStateUpdater
  implements DirectionsListener
{
  private final DirectionsRouteController controller;
  
  RouteStateUpdater(DirectionsRouteController paramDirectionsRouteController)
  {
    this.controller = paramDirectionsRouteController;
  }
  
  @Override
  public final void onRouteUpdate(RouteModel paramRouteModel, RouteResult paramRouteResult, RouteCalloutManager paramRouteCalloutManager, @Nullable RouteOverlay paramRouteOverlay)
  {
    ThreadType.UI_THREAD.assertCurrent(true);
    RouteDetails localRouteDetails = paramRouteModel.getDetails();
    localRouteDetails.getRoutes().get(localRouteDetails.getSelectedIndex());
    DirectionsRouteController localDirectionsRouteController = this.controller;
    // The updater receives the new manager together with the one it replaces, and the field is
    // overwritten only afterwards.
    localDirectionsRouteController.calloutUpdater.update(paramRouteCalloutManager, localDirectionsRouteController.directionsRoute);
    localDirectionsRouteController.directionsRoute = paramRouteCalloutManager;
    RouteCalloutManager localRouteCalloutManager = localDirectionsRouteController.directionsRoute;
    RouteTimes localRouteTimes = localDirectionsRouteController.buildRouteTimes();
    // A detached manager only stores the times as pending state, and no callouts are rebuilt.
    if (!localRouteCalloutManager.attached)
    {
      localRouteCalloutManager.pendingState = localRouteTimes;
    }
    else
    {
      boolean bool1 = false;
      synchronized (localRouteCalloutManager.lock)
      {
        // Walking and updating the polyline map happens under the manager's lock, and so does the
        // callout rebuild.
        Iterator localIterator = localRouteCalloutManager.routeEntries.iterator();
        while (localIterator.hasNext())
        {
          RoutePolyline localRoutePolyline = ((IndexedPolyline)localIterator.next()).polyline;
          Route localRoute = localRoutePolyline.style;
          // Polylines without a route, and routes missing from the new times, are skipped and
          // count as unchanged.
          if (localRoute == null) {
            continue;
          }
          Double localDouble = (Double)localRouteTimes.distancesByRoute.get(localRoute.routeId);
          if (localDouble == null) {
            continue;
          }
          if (localRouteCalloutManager.routeIndexes.containsKey(localRoutePolyline))
          {
            // Only a change of the value rounded up to whole minutes counts as an update.
            if ((((Integer)localRouteCalloutManager.routeIndexes.get(localRoutePolyline)).intValue() + 59) / 60 != (int)(localDouble.doubleValue() + 59.0D) / 60)
            {
              // For example, a stored 61 and a new 100.0 both round to (61+59)/60 = 2 and
              // (100+59)/60 = 2, so nothing changes. A new 125.0 gives 184/60 = 3, so 125 is
              // stored, truncated, and a change is flagged.
              localRouteCalloutManager.routeIndexes.put(localRoutePolyline, Integer.valueOf((int)localDouble.doubleValue()));
              bool1 = true;
            }
          }
          else
          {
            // A polyline with no stored value flags a change, but no value is stored for it here.
            bool1 = true;
          }
        }
        if (bool1)
        {
          localRouteCalloutManager.clearCallouts();
          localRouteCalloutManager.refreshCallouts();
        }
      }
      // The label layer is told about the change outside the lock, and only when a change was
      // found and a renderer is present.
      LabelLayer localLabelLayer = localRouteCalloutManager.mapRenderer;
      if ((bool1) && (localLabelLayer != null)) {
        localLabelLayer.onCalloutsChanged(localRouteCalloutManager);
      }
      // Drops any stored pending state, since the new times were just compared with the attached
      // manager.
      localRouteCalloutManager.pendingState = null;
    }
    localDirectionsRouteController = this.controller;
    // The traffic overlay follows the same order: the updater gets the new and old values, then
    // the field is replaced. The new overlay may be null.
    localDirectionsRouteController.calloutUpdater.update(paramRouteOverlay, localDirectionsRouteController.trafficRoute);
    this.controller.trafficRoute = paramRouteOverlay;
  }
}
