/*
 * Builds and shows a route-options dialog during guided navigation, driven by the latest route
 * state. onRouteChanged stores each state that has a route; getTextColor then reads the current
 * leg's route request from that state, asks the route service for avoidance options wired to a
 * DirectionsResultListener, binds them into a view and shows a TitledDialog. The listener and
 * DialogCancelListener read the public dialog, routeResult and guidedNavState fields back from
 * this presenter, so those fields are the state shared between the classes. onRestoreState
 * registers an OverviewEventHandler on the event bus, and onResume unregisters this presenter and
 * dismisses any open dialog.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.avoidance.AvoidanceOptions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.layout.DirectionsOptionsPage;
import com.google.android.apps.gmm.drive.api.NavigationEvent;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.navigation.service.logging.api.NavigationLogger;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.TimeConstants;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchAlertModel;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.bbu;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;
import com.google.maps.routing.guidance.mode.TravelMode;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Shows a dialog with route options during guided navigation. */
public final class DirectionsDialogPresenter extends SearchAlertModel implements RouteChangeListener {

  public final EventBus eventBus;
  private final Context context;
  private final DirectionsItemFactory routeService;
  private final StateProvider autoMode;
  private final EventLogger analytics;
  private final dh viewBinder;
  /**
   * One listener per presenter, passed to every options object built in getTextColor, so route
   * updates and dismiss requests all come back through this presenter's fields.
   */
  private final DirectionsOptionsHost routeListener = new DirectionsResultListener(this);
  private final Lazy<DirectionsApi> directionsApi;
  /**
   * When true, isDetailed returns false in every case.
   */
  private final boolean showOverview;
  /**
   * Replaced on each getTextColor call and read by both listener classes to dismiss it.
   */
  @Nullable public Dialog dialog;
  /**
   * Set in getTextColor before the dialog is built; DirectionsResultListener throws
   * NullPointerException if an update arrives while it is still null.
   */
  @Nullable public AvoidanceOptions routeResult;
  @Nullable public TimeConstants timeConstants;
  /**
   * Updated only by onRouteChanged and only with states that have a route, so an earlier routed
   * state is kept when a routeless one arrives.
   */
  @Nullable public NavigationState guidedNavState;

  @Inject
  public DirectionsDialogPresenter(
      NavigationViewController navigationViewController,
      Context context,
      EventBus eventBus,
      AccountManager2 accountManager,
      EventLogger logger,
      dh viewBinder,
      @Nullable ReportIncidentMenuItem reportIncidentDelegate,
      @Nullable SpeedLimitModelHolder speedLimitModelHolder,
      cg executorService,
      Executor mainExecutor,
      DirectionsItemFactory routeService,
      StateProvider autoMode,
      Lazy<DirectionsApi> directionsApi,
      ServerParameters serverParameters,
      Optional<NavigationEvent> navEventBroadcast,
      NavigationUiController freeNavModel,
      NavigationLogger navigationSimulatorDelegate) {
    super(
        navigationViewController,
        accountManager,
        context.getResources(),
        serverParameters,
        reportIncidentDelegate,
        speedLimitModelHolder);
    this.eventBus = eventBus;
    this.context = context;
    this.analytics = logger;
    this.viewBinder = viewBinder;
    this.routeService = routeService;
    this.autoMode = autoMode;
    this.directionsApi = directionsApi;
    // Read once here, so a later change to the server parameters does not reach isDetailed.
    this.showOverview = serverParameters.getNavigationParameters().b.aO;
  }

  @Override
  @Nullable
  protected NavigationStatus getRouteState() {
    // Null until onRouteChanged has received a state with a route.
    return this.guidedNavState;
  }

  @Override
  public void onRouteChanged(NavigationState guidedNavState, @Nullable NavigationState oldNavigationState) {
    if (guidedNavState.hasRoute()) {
      this.isVisible().booleanValue();
      this.guidedNavState = guidedNavState;
    }
  }

  @Override
  public void onConfigChanged(Configuration configuration) {}

  @Override
  public Boolean isDetailed() {
    // False unless a routed state is navigating and the overview flag is off; then true only in
    // OVERVIEW camera mode. For example, a navigating state in OVERVIEW mode with showOverview
    // false gives true, while the same state with showOverview true gives false.
    return this.guidedNavState == null || !this.guidedNavState.hasRoute() || !this
        .guidedNavState.isNavigating()
        ? false
        : showOverview
            ? false
            : this.guidedNavState.cameraParams.mode == CameraMode.OVERVIEW;
  }

  @Override
  public void onRestoreState(Bundle state) {
    // With a null bus nothing is registered, matching the null check before unregister in
    // onResume.
    if (this.eventBus != null) {
      fn builder = new gf<>();
      // The handler is keyed on TypedHolder and carries this presenter as its payload, which
      // OverviewEventHandler casts back to reach the presenter's fields.
      builder.a(
          TypedHolder.class,
          new OverviewEventHandler(TypedHolder.class, this));
      this.eventBus.registerHandlers(
          this,
          (ge) builder.a());
    }
  }

  @Override
  public void onSaveState(Bundle state) {
    // Do nothing
  }

  /**
   * Builds and shows the options dialog and logs a visual element before returning dk.a. Requires
   * a stored state with a route, reroute info and a travel mode; each missing piece throws before
   * any dialog is created.
   */
  @Override
  public dk getTextColor() {
    NavigationState navigationState = this.guidedNavState;
    if (navigationState == null) {
      throw new NullPointerException();
    } else if (!navigationState.hasRoute()) {
      throw new IllegalStateException();
    } else if (navigationState.rerouteInfo == null) {
      throw new NullPointerException();
    } else {
      // Create the route options for the dialog from the current route request
      NavigationProgress progress =
          navigationState.rerouteInfo.progress;
      // The request is taken from the leg at progress.routeDetails, which is the current leg.
      bbu routeRequest =
          progress.steps[progress.routeDetails.getSelectedIndex()].route.routeRequest;
      TravelMode travelMode = navigationState.getTravelMode();
      if (travelMode == null) {
        throw new NullPointerException();
      }
      // Resolves the lazy DirectionsApi here and passes the negated auto-mode state; routeResult
      // is replaced before the dialog exists, so listener callbacks read the options built for
      // this dialog.
      this.routeResult = this.routeService
          .create(travelMode, routeRequest, this.routeListener, !this.autoMode.isActive(),
              this.directionsApi.get());

      // Create the directions dialog, reusing a recycled view when one is available
      DirectionsOptionsPage page = new DirectionsOptionsPage();
      AvoidanceOptions options = this.routeResult;
      dh binder = this.viewBinder;
      // A holder found here is reused after its view is passed to binder.c; otherwise the next
      // branch creates a view and attaches a fresh holder to it.
      dg viewHolder = binder.d.a(page);
      if (viewHolder != null) {
        binder.c.a(null, viewHolder.a.g, true);
      }
      if (viewHolder == null) {
        cy view = binder.b.a(page, null, true, true, null);
        viewHolder = new dg<>(view);
        view.a(viewHolder);
      }
      // Binds the options built above before the holder's view becomes the dialog content.
      viewHolder.a(options);
      // Each call creates a new dialog and overwrites the field, so the listeners only dismiss the
      // newest one.
      this.dialog =
          new TitledDialog(this.context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
      // Must come before setContentView, since Android requires window features to be requested
      // before content is set.
      this.dialog.requestWindowFeature(1);
      this.dialog.setContentView(viewHolder.a.g);
      // Canceling routes to DialogCancelListener, which dismisses whatever dialog the field holds
      // at that moment.
      this.dialog.setOnCancelListener(new DialogCancelListener(this));
      this.dialog.show();

      // Logged only after show, so a throw while building the dialog logs nothing.
      this.analytics.keyFor(
          new VisualElementRef(aq.Zk));
      return dk.a;
    }
  }

  @Override
  public void onPause() {
    // With a report-incident item, registers its navigation listener on the state's listeners with
    // its executor and refreshes its tint; without one nothing happens.
    ReportIncidentMenuItem navigationInfo = this.navigationInfo;
    if (navigationInfo != null) {
      if (navigationInfo == null) {
        throw new NullPointerException();
      } else {
        navigationInfo.navigationState.getListeners()
            .register(
                navigationInfo.navigationListener, navigationInfo.executor);
        navigationInfo.refreshTint();
      }
    }
  }

  @Override
  public void onActivate() {
    // Removes the same listener object that onPause registers; with no report-incident item it
    // does nothing.
    ReportIncidentMenuItem navigationInfo = this.navigationInfo;
    if (navigationInfo != null) {
      if (navigationInfo == null) {
        throw new NullPointerException();
      } else {
        navigationInfo.navigationState.getListeners().unregister(navigationInfo.navigationListener);
      }
    }
  }

  @Override
  public void onResume() {
    // Removes the handlers onRestoreState registered under this presenter.
    if (this.eventBus != null) {
      this.eventBus.unregister(this);
    }

    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }

  @Override
  public Boolean isAnimated() {
    // Animated only when the superclass agrees and onRouteChanged has stored a routed state.
    return super.isAnimated() && this.guidedNavState != null;
  }
}
