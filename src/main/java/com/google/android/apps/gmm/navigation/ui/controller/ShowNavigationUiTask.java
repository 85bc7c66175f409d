/*
 * Delivers a route summary to the navigation UI on the UI thread, where postNavigationUiUpdate
 * schedules it. It acts only while the controller's navigationState has a reroute plan or reroute
 * info. The summary goes to the active guided or free navigation host if one is found. Otherwise,
 * and only if the auto state provider is active, the back stack is cleared and the summary goes to
 * the fragment on top.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;

final class ShowNavigationUiTask
  implements Runnable
{
  private final NavigationUiController controller;
  private final RouteSummary routeSummary;
  
  ShowNavigationUiTask(NavigationUiController navigationUiController, RouteSummary summary)
  {
    controller = navigationUiController;
    routeSummary = summary;
  }
  
  @Override
  public final void run()
  {
    NavigationUiController navigationController = controller;
    RouteSummary summary = routeSummary;
    NavigationTarget navigation = navigationController.navigationState;
    if (navigation != null)
    {
      boolean navigating;
      if ((navigation.reroutePlan == null) && (navigation.rerouteInfo == null)) {
        navigating = false;
      } else {
        navigating = true;
      }
      if (navigating)
      {
        NavigationUiHost host = navigationController.getActiveNavigationUi();
        // A found host receives the summary and the task stops here, leaving the back stack
        // untouched.
        if (host != null)
        {
          host.postRouteSummary(summary);
          return;
        }
        if (navigationController.autoNavigationManager.isActive())
        {
          // Clear the back stack, then hand the summary to the fragment now on top.
          navigationController.fragment.fragmentStack.manager.b(null, 1);
          Fragment activityFragment = navigationController.fragment.a.a.c.a(AppModule.ACTIVITY_FRAGMENT.suffix);
          // A top fragment that is not a NavigationUiHost gets nothing, so the summary is dropped.
          if ((activityFragment instanceof NavigationUiHost)) {
            ((NavigationUiHost)activityFragment).postRouteSummary(summary);
          }
        }
      }
    }
  }
}
