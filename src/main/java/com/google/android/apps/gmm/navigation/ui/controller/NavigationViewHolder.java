package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.directions.departure.CurrentRoute;
import com.google.android.apps.gmm.navigation.ui.common.layouts.FindingRouteLayout;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.util.concurrent.FutureCallback;
import javax.annotation.Nullable;

/**
 * Holds the finding-route layout and the current route once it is available.
 */
public class NavigationViewHolder {

  /**
   * Logger for this class.
   */
  public static final com.google.common.h.c_2 LOG_TAG = com.google.common.h.c_2.a(
      "com/google/android/apps/gmm/navigation/ui/b/m");

  /**
   * Holder of the finding-route layout.
   */
  public final ViewModelHolder<ViewModel> layout;

  /**
   * The current route, set when the future completes.
   */
  @Nullable
  public CurrentRoute currentRoute;

  /**
   * When true, a route that arrives is attached right away.
   */
  public boolean isAttached;

  /**
   * Callback invoked when the current route future completes.
   */
  public final FutureCallback<CurrentRoute> routeFuture =
      new RouteFutureCallback(this);

  /**
   * Reuses an existing finding-route layout if there is one, otherwise inflates a new one.
   *
   * @param layoutBinder binder used to find or inflate the layout
   */
  NavigationViewHolder(Binder2 layoutBinder) {
    // This instance is both the registry lookup key and the template used if inflation is needed.
    FindingRouteLayout findingRouteLayout = new FindingRouteLayout();
    ViewModelHolder vmHolder = layoutBinder.registry.find(findingRouteLayout);
    if ((vmHolder != null)) {
      // A registered holder is reused and its view reattached, rather than inflating a second
      // copy.
      layoutBinder.viewFactory.attachView(null, vmHolder.properties.view, true);
    }
    if ((vmHolder == null)) {
      ViewProperties p = layoutBinder.inflater.inflate(findingRouteLayout, null, true, true, null);
      // The holder wraps the inflated properties first, and only then are the properties told
      // about it.
      vmHolder = new ViewModelHolder<>(p);
      p.onHolderAttached(vmHolder);
    }
    if (vmHolder != null) {
      layout = vmHolder;
    } else {
      throw new NullPointerException();
    }
  }
}
