/*
 * Builds a DirectionsController from the trip and route index saved in the fragment arguments,
 * binds it to a DirectionsListLayout view and shows the page through the popup lifecycle listener.
 * b reads the saved state and builds the model, a finds or creates the view binding and returns
 * its root, e binds the model and shows the page, and f unbinds it. e and f dereference the
 * binding stored by a, so a must have run before either of them, and e binds the model set by b.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.pages.config.PageConfig;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.directions.layout.DirectionsListLayout;
import com.google.android.apps.gmm.directions.menu.DirectionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsIssueReporterFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.model.DirectionsSectionListModel;
import com.google.android.apps.gmm.directions.routing2.analytics.AnalyticsTracker;
import com.google.android.apps.gmm.directions.state.TripCardsState;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.storage.BundleSerializer;

import java.io.IOException;

/**
 * Fragment that shows the trip cards stored in its arguments. A {@link DirectionsController}
 * serves as the model of its view.
 */
public class TripCardsFragment extends BaseFragment {
  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/ex");

  @f.b.a_2
  public AnalyticsTracker analyticsTracker;
  @f.b.a_2
  public com.google.android.libraries.curvular.dh viewFactory;
  @f.b.a_2
  public DistanceFormatter distanceFormatter;
  @f.b.a_2
  public BundleSerializer bundleSerializer;
  @f.b.a_2
  public DirectionsIssueReporterFactory issueReporterFactory;
  @f.b.a_2
  public DirectionsCardFactory cardFactory;
  @f.b.a_2
  public ViewController viewController;
  @f.b.a_2
  public PopupLifecycleListener popupLifecycleListener;

  /** Binding for the view. */
  private com.google.android.libraries.curvular.dg<DirectionsSectionListModel> tripCardsBinding;

  /** The main model for the trip cards. */
  private DirectionsSectionListModel tripCardsValue;

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    // Stays null unless the saved state holds a trip, in which case DirectionsController receives
    // a null route.
    Route route = null;
    super.b(savedInstanceState);

    // Read the stored trip cards state; corrupt data counts as none.
    TripCardsState tripCardsState;
    try {
      tripCardsState = bundleSerializer.read(TripCardsState.class, k, "tripCardsState");
    } catch (IOException ioe) {
      // The exception is logged and the fragment still builds a controller, just without a route.
      Logger.error("Corrupt storage data: %s", ioe);
      tripCardsState = null;
    }

    // Create the trip cards.
    android.support.v4.app.y host = this.z_3;
    android.support.v4.app.s activity;
    // The activity is taken from the host when one is attached, and it is passed to getRoute and
    // to the controller.
    if (host != null) {
      activity = (android.support.v4.app.s) host.a;
    } else {
      activity = null;
    }
    android.support.v4.app.ad fragmentManager = activity.a.a.c;
    // getRouteIndex picks which of the trip's routes is resolved.
    if (tripCardsState != null && (Trip) tripCardsState.getTrip().a() != null) {
        Trip trip = (Trip) tripCardsState.getTrip().a();
        if (trip != null) {
            route = trip.getRoute(tripCardsState.getRouteIndex(), activity);
        }
    }

    DirectionsCardFactory cardFactory = this.cardFactory;
    DistanceFormatter distanceFormatter = this.distanceFormatter;
    AnalyticsTracker analyticsTracker = this.analyticsTracker;
    ViewController viewController = this.viewController;
    DirectionsIssueReporterFactory issueReporterFactory = this.issueReporterFactory;

    // The controller is the model bound in e and queried by onBackPressed.
    this.tripCardsValue = new DirectionsController(activity, fragmentManager, this, route,
            cardFactory, distanceFormatter, analyticsTracker,
        viewController, issueReporterFactory);
  }

  @Override
  public final View a(
      LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    com.google.android.libraries.curvular.dh viewFactory = this.viewFactory;
    DirectionsListLayout layout = new DirectionsListLayout();
    // Take an existing binding for the layout, else create a new one.
    com.google.android.libraries.curvular.dg binding = viewFactory.d.a(layout);
    if (binding != null) {
      // A reused binding's root view is passed to viewFactory.c.a before it is returned again.
      viewFactory.c.a(null, binding.a.g, true);
    }
    if (binding == null) {
      // A new view for the layout is wrapped in a new binding, which is then handed back to the
      // view.
      com.google.android.libraries.curvular.cy view = viewFactory.b.a(layout, null, true, true, null);
      binding = new com.google.android.libraries.curvular.dg<>(view);
      view.a(binding);
    }
    tripCardsBinding = binding;
    return tripCardsBinding.a.g;
  }

  @Override
  public final void e() {
    super.e();
    tripCardsBinding.a(tripCardsValue);
    PopupLifecycleListener popupLifecycleListener = this.popupLifecycleListener;
    // The page config marks sheetState as set to null and sets the content view to q();
    // hasContentView becomes true only when q() is non-null.
    PageBuilder pageBuilder = new PageBuilder();
    PageConfig sheetConfig = pageBuilder.config;
    sheetConfig.sheetState = null;
    sheetConfig.sheetStateSet = true;
    View view = q();
    PageConfig viewConfig = pageBuilder.config;
    viewConfig.contentView = view;
    viewConfig.contentViewSet = true;
    if (view != null) {
      viewConfig.hasContentView = true;
    }
    pageBuilder.config.fragment = this;
    // The built page carries this fragment in its config.
    popupLifecycleListener.show(pageBuilder.build());
  }

  @Override
  public final void f() {
    // Binding null detaches the model before super.f, which reverses e, where super.e runs before
    // binding.
    tripCardsBinding.a((DirectionsSectionListModel) null);
    super.f();
  }

  @Override
  public final boolean onBackPressed() {
    // Returns false before b has built a controller; otherwise returns whatever isActive reports.
    return (tripCardsValue != null) && tripCardsValue.isActive();
  }
}
