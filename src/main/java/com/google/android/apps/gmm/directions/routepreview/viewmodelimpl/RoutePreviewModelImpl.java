/*
 * Builds the route preview view model from a Route. The constructor checks the starting index and
 * wraps each route step in a RouteStepImpl built from providers held by a RouteStepImplFactory. It
 * also creates an ItemSelectionListener that writes back into the public selectedIndex. Page
 * selection and step clicks both end in the same selectionCallback, while dismissal goes to the
 * hosting activity.
 */
package com.google.android.apps.gmm.directions.routepreview.viewmodelimpl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.directions.routepreview.viewmodel.RoutePreviewModel;
import com.google.android.apps.gmm.directions.routepreview.viewmodel.RouteStepModel;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.ct;
import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link RoutePreviewModel}.
 */
public final class RoutePreviewModelImpl implements RoutePreviewModel {

  /**
   * ItemSelectionListener reads route, selectionCallback and navigationHost, and writes
   * selectedIndex. selectedIndex stays within 0 to route.steps.length - 1 because both writers
   * check the range first.
   */
  public final Route route;
  private final BaseFragmentActivity fragment; // Notified when the preview is dismissed
  private final List<RouteStepModel> steps;
  private final PageSelectionListener selectionListener;
  public final Runnable selectionCallback;
  public final Lockable navigationHost;
  public int selectedIndex;

  public RoutePreviewModelImpl(
      RouteStepImplFactory routeStepFactory,
      BaseFragmentActivity fragment,
      Route route,
      int selectedIndex,
      Runnable selectionCallback,
      Lockable navigationHost) {
    // The listener receives this before the other fields are set, but it reads them only when a
    // page is selected, which needs the listener obtained through getSelectionListener.
    this.selectionListener = new ItemSelectionListener(this);
    this.fragment = fragment;
    int length = route.steps.length;
    // A route with no steps fails here for any index, so the preview needs at least one step.
    if (selectedIndex < 0 || selectedIndex >= length) {
      throw new IndexOutOfBoundsException(
          (selectedIndex < 0 ? ct.a("%s (%s) must not be negative", "index", selectedIndex)
              : ct.a("%s (%s) must be less than size (%s)", "index", selectedIndex, length)));
    } else {
      this.selectedIndex = selectedIndex;
    }
    this.selectionCallback = selectionCallback;
    this.navigationHost = navigationHost;
    this.route = route;
    bf.a(length, "initialArraySize");
    steps = new ArrayList(length);
    // For each step, every provider's a() is called afresh and its result is checked. A null
    // throws NullPointerException naming argument 1 to 7, in the order RouteStepImpl takes them.
    for (int i = 0; i < route.steps.length; i++) {
      steps.add(
          new RouteStepImpl(
              RouteStepImplFactory.checkNotNull(routeStepFactory.activityProvider.a(), 1),
              RouteStepImplFactory.checkNotNull(routeStepFactory.formatterProvider.a(), 2),
              RouteStepImplFactory.checkNotNull(routeStepFactory.iconFactoryProvider.a(), 3),
              RouteStepImplFactory.checkNotNull(routeStepFactory.settingsProvider.a(), 4),
              RouteStepImplFactory.checkNotNull(routeStepFactory.displayProvider.a(), 5),
              RouteStepImplFactory.checkNotNull(route, 6),
              RouteStepImplFactory.checkNotNull(route.steps[i], 7),
              selectionCallback));
    }
  }

  @Override
  public final List<RouteStepModel> getSteps() {
    return steps;
  }

  @Override
  public final Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final PageSelectionListener getSelectionListener() {
    return selectionListener;
  }

  @Override
  public final dk dismiss() {
    fragment.onBackStackReady();
    return dk.a;
  }
}
