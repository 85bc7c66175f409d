/*
 * Fragment that shows a transit station card in a bottom sheet over the map.
 * StartTransitStationParams read from the bundle in k drive the construction of the
 * TransitStationCard presenter. View creation takes or inflates the station sheet and toolbar
 * holders, and setUpViews binds the presenter, configures the page and hands it to
 * sheetController. Methods e and f form a pair: e sets up the views and registers the presenter's
 * event handler, and f cancels the scheduled refresh, unregisters the handler, stops the route
 * store and unbinds the holders.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.base.defaults.SharedState;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.loader.RouteStore;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory2;
import com.google.android.apps.gmm.directions.station.departures.StationEventHandler;
import com.google.android.apps.gmm.directions.station.departures.StationEventSubscriber;
import com.google.android.apps.gmm.directions.station.departures.TransitStationCard;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutBinder2;
import com.google.android.apps.gmm.directions.station.view.StationSheetModel;
import com.google.android.apps.gmm.directions.views.ViewHeightSupplier;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.UserActionEvent;

public class TransitStationFragment extends BaseFragment {

  /**
   * A single override that turns the transit layer on; setUpViews installs it as the page's map
   * layers.
   */
  private static final LayerState[] transitLayers = new LayerState[] {
      new LayerStateOverride(LayerType.TRANSIT, true, null)
  };
  private static final com.google.common.logging.aq loggingElement =
      com.google.common.logging.aq.aip;
  /**
   * Built once at class load with this fragment's logging element as the client leaf; setUpViews
   * logs it as an impression on each call.
   */
  private static final Ue3LoggingParams ueParams;
  static {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = loggingElement;
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ueParams = params;
  }

  /**
   * These public fields are assigned from outside before use; stationModelFactory supplies every
   * provider read in updateFromRequest, and sheetController receives the built page.
   */
  @f.b.a_2
  public StationCardFactory2 stationModelFactory;
  @f.b.a_2
  public Binder2 viewFactory;

  @f.b.a_2
  public SharedState sharedState;
  @f.b.a_2
  public EventLogger veLogger;
  @f.b.a_2
  public PopupLifecycleListener sheetController;
  @f.b.a_2
  public RouteStore routeStore;
  @f.b.a_2
  public SheetController scrollLayoutFactory;

  /**
   * Created by updateFromRequest; setUpViews, e, f and StationFragmentListener read it without a
   * null check, so they require it to be built, while onDestroyFragment tolerates null.
   */
  public TransitStationCard stationPresenter;
  private ViewModelHolder<StationSheetModel> stationViewHolder;
  private ViewModelHolder<ViewHolderItem> appBarHolder;
  private View appBarView;
  /**
   * Created in b only when params are present; setUpViews reads its sheetState as the sheet's
   * initial state.
   */
  private ExpandingStateHolder fragmentListener;

  @Override
  public final com.google.common.logging.dk getVisualElementType() {
    return getLoggingElement();
  }

  @Override
  public final com.google.common.logging.aq getLoggingElement() {
    return loggingElement;
  }

  /**
   * Everything here, including super.b, runs only when StartTransitStationParams can be read from
   * the bundle in k, and the presenter is built before super.b runs.
   */
  @Override
  public final void b(@f.a.a_2 Bundle bundle) {
    StartTransitStationParams params = StartTransitStationParams.fromBundle(this.k);
    if (params != null) {
      updateFromRequest(params);
      super.b(bundle);
      android.support.v4.app.y host = this.z_3;
      this.fragmentListener = new ExpandingStateHolder(
          host != null ? (android.support.v4.app.s) host.a : null, this,
          this.scrollLayoutFactory);
    }
  }

  /**
   * Example: params carrying a TileDetails use its featureId and stationId; params without one use
   * getStationFeatureId and getTitleWhileLoading, and when that feature id is null no presenter is
   * built and stationPresenter keeps its previous value.
   */
  public final void updateFromRequest(StartTransitStationParams params) {
    TileDetails transitTime = params.getTransitStation();
    String stationFeatureIdRepresentation = transitTime != null ? transitTime.featureId
        : params.getStationFeatureId();
    LineRenderableSet lineSet = params.getFilteredLine();

    if (stationFeatureIdRepresentation != null) {
      String stationId = transitTime != null ? transitTime.stationId
          : params.getTitleWhileLoading();
      LatLng2 latlng = params.getStationLocationForFallback();
      StationCardFactory2 stationModelFactory = this.stationModelFactory;
      FeatureId featureId = FeatureId.parse(stationFeatureIdRepresentation);
      boolean ignoreFirstStop = params.isFromShortcut();
      String bestStationId = com.google.common.a.bf.b(stationId);
      boolean minimalItinerary = params.isShowMoreInfoButton();
      UserActionEvent userActionEvent = params.getLoggingParams();
      // The providers' a() results, the feature id and the station id are passed to checkNotNull
      // tagged with their argument position from 1 to 30; lineSet, latlng, ignoreFirstStop,
      // minimalItinerary, the literal null and userActionEvent are passed unchecked.
      this.stationPresenter = new TransitStationCard(
          StationCardFactory2.checkNotNull(stationModelFactory.activity.a(), 1),
          StationCardFactory2.checkNotNull(stationModelFactory.navigationProvider.a(), 2),
          StationCardFactory2.checkNotNull(stationModelFactory.viewProvider.a(), 3),
          StationCardFactory2.checkNotNull(stationModelFactory.curvularProvider.a(), 4),
          StationCardFactory2.checkNotNull(stationModelFactory.clockProvider.a(), 5),
          StationCardFactory2.checkNotNull(stationModelFactory.viewsProvider.a(), 6),
          StationCardFactory2.checkNotNull(stationModelFactory.directionsApiProvider.a(), 7),
          StationCardFactory2.checkNotNull(stationModelFactory.placeProvider.a(), 8),
          StationCardFactory2.checkNotNull(stationModelFactory.personalPlacesProvider.a(), 9),
          StationCardFactory2.checkNotNull(stationModelFactory.directionsGProvider.a(), 10),
          StationCardFactory2.checkNotNull(stationModelFactory.mapProvider.a(), 11),
          StationCardFactory2.checkNotNull(stationModelFactory.mapViewProvider.a(), 12),
          StationCardFactory2.checkNotNull(stationModelFactory.layoutProvider.a(), 13),
          StationCardFactory2.checkNotNull(stationModelFactory.agencyInfoProvider.a(), 14),
          StationCardFactory2.checkNotNull(stationModelFactory.dependenciesProvider.a(), 15),
          StationCardFactory2.checkNotNull(stationModelFactory.presenterProvider.a(), 16),
          StationCardFactory2.checkNotNull(stationModelFactory.stationDataProvider.a(), 17),
          StationCardFactory2.checkNotNull(stationModelFactory.stationProvider.a(), 18),
          StationCardFactory2.checkNotNull(stationModelFactory.netProvider.a(), 19),
          StationCardFactory2.checkNotNull(stationModelFactory.controllerProvider.a(), 20),
          StationCardFactory2.checkNotNull(stationModelFactory.constellationsProvider.a(), 21),
          StationCardFactory2.checkNotNull(featureId, 22),
          lineSet,
          latlng,
          ignoreFirstStop,
          StationCardFactory2.checkNotNull(bestStationId, 26),
          minimalItinerary,
          null,
          userActionEvent,
          StationCardFactory2.checkNotNull(stationModelFactory.prefsProvider.a(), 30));

      TransitStationCard stationPresenter = this.stationPresenter;
      // When the params already carry the station's TileDetails, the presenter receives them
      // directly through setStation, followed by CurvularViews.unbind on the presenter.
      if (transitTime != null) {
        stationPresenter.setStation(transitTime);
        CurvularViews.unbind(stationPresenter);
      }
    }
  }

  /**
   * For the station layout and then the toolbar, takes a recycled holder from
   * viewFactory.recycledViews and attaches its view to container, or inflates a new binding and
   * wraps it in a holder when none is available. It returns null: the station view reaches the
   * page as sheetView in setUpViews, and the toolbar view as appBarView.
   */
  @Override
  @f.a.a_2
  public final View a(
      LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
    Binder2 viewFactory = this.viewFactory;
    StationLayoutBinder2 stationLayout = new StationLayoutBinder2();
    // Reuse a recycled view for the layout if there is one, otherwise inflate a new one.
    ViewModelHolder stationHolder = viewFactory.recycledViews.take(stationLayout);
    if (stationHolder != null) {
      viewFactory.viewAttacher.attach(container, stationHolder.binding.view, false);
    }
    if (stationHolder == null) {
      ViewBinding binding =
          viewFactory.viewInflater.inflate(stationLayout, container, false, true, null);
      stationHolder = new ViewModelHolder<>(binding);
      binding.setHolder(stationHolder);
    }
    this.stationViewHolder = stationHolder;
    Binder2 appBarFactory = this.viewFactory;
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    ViewModelHolder toolbarHolder = appBarFactory.recycledViews.take(toolbarLayout);
    if (toolbarHolder != null) {
      appBarFactory.viewAttacher.attach(container, toolbarHolder.binding.view, false);
    }
    if (toolbarHolder == null) {
      ViewBinding binding =
          appBarFactory.viewInflater.inflate(toolbarLayout, container, false, true, null);
      toolbarHolder = new ViewModelHolder<>(binding);
      binding.setHolder(toolbarHolder);
    }
    this.appBarHolder = toolbarHolder;
    this.appBarView = this.appBarHolder.binding.view;
    // routeStore receives the station sheet view here; setUpViews starts it and f stops it.
    this.routeStore.attachView(this.stationViewHolder.binding.view);
    return null;
  }

  /**
   * Calls super.e first, then setUpViews, then registers the presenter's eventHandler on its
   * eventBus; f undoes these steps and calls super.f last.
   */
  @Override
  public final void e() {
    super.e();
    setUpViews();

    TransitStationCard stationPresenter = this.stationPresenter;
    EventBus eventBus = stationPresenter.eventBus;
    StationEventHandler eventHandler = stationPresenter.eventHandler;
    // Two StationEventSubscribers, numbered 0 and 1, are added for StarringResult and
    // PersonalPlacesController; both target the presenter's eventHandler on the UI thread.
    com.google.common.c.fn subscribers = new com.google.common.c.gf<>();
    subscribers.a(StarringResult.class, new StationEventSubscriber(
        0,
        StarringResult.class,
        eventHandler,
        ThreadType.UI_THREAD));
    subscribers.a(PersonalPlacesController.class, new StationEventSubscriber(
        1,
        PersonalPlacesController.class,
        eventHandler,
        ThreadType.UI_THREAD));
    eventBus.register(eventHandler, (com.google.common.c.ge) subscribers.a());
  }

  public final void setUpViews() {
    // Both holders take the same presenter as view model, so the sheet and the toolbar render from
    // one TransitStationCard.
    this.stationViewHolder.setViewModel(this.stationPresenter);
    this.appBarHolder.setViewModel(this.stationPresenter);
    this.routeStore.start();

    // The sheet state comes from fragmentListener and defaults to EXPANDED when it holds none.
    SheetState state = this.fragmentListener.sheetState;
    if (state == null) {
      state = SheetState.EXPANDED;
    }

    PageBuilder pageBuilder = new PageBuilder(this);
    // The header is hidden, but its height is still supplied from the app bar holder's view
    // through ViewHeightSupplier.
    ViewHeightSupplier viewHeightSupplier = new ViewHeightSupplier(this.appBarHolder);
    pageBuilder.page.headerHeightSupplier = viewHeightSupplier;
    pageBuilder.page.headerContent = null;
    pageBuilder.page.headerHidden = true;
    if (0 != 0) {
      pageBuilder.page.appBarHandlesBackPress = true;
    }
    // The map shows the single transit layer override, stays interactive, and shows the compass
    // but not traffic.
    MapViewOptions mapViewOptions = MapViewOptions.create();
    mapViewOptions.layers = transitLayers;
    mapViewOptions.interactive = true;
    mapViewOptions.compassVisible = true;
    mapViewOptions.trafficVisible = false;
    pageBuilder.page.mapViewOptions = mapViewOptions;
    StationFragmentListener sheetChangeListener = new StationFragmentListener(this);
    pageBuilder.page.sheetChangeListener = sheetChangeListener;
    pageBuilder.page.appBarHandlesBackPress = true;
    pageBuilder.page.appBarView = this.appBarView;
    pageBuilder.page.appBarFlags = 7;
    View sheetView = this.stationViewHolder.binding.view;
    // Peek height is supplied as a callable rather than a number; PeekHeightCallable converts a
    // fixed dimension using this fragment's context.
    PeekHeightCallable peekHeightCallable = new PeekHeightCallable(this);
    pageBuilder.page.peekHeightCallable = peekHeightCallable;
    pageBuilder.page.sheetView = sheetView;
    pageBuilder.page.sheetExpandable = true;
    pageBuilder.page.sheetMode = 3;
    pageBuilder.page.initialSheetState = state;
    this.sheetController.showPage(pageBuilder.build());

    ScheduledRefresher scheduledRefresher = this.stationPresenter.refresher;
    // Scheduled with the refresher's own delay; f detaches this pending refresh.
    scheduledRefresher.scheduleRefresh(scheduledRefresher.getRefreshDelay());

    this.veLogger.logImpression(ueParams);
  }

  /**
   * Detaches the pending refresh by clearing its task and the refresher's reference to it; when
   * nothing is pending, that step is skipped.
   */
  @Override
  public final void f() {
    ScheduledRefresher scheduledRefresher = this.stationPresenter.refresher;
    CancellableRunnable cancellableRunnable = scheduledRefresher.pendingRefresh;
    if (cancellableRunnable != null) {
      cancellableRunnable.task = null;
      scheduledRefresher.pendingRefresh = null;
    }
    TransitStationCard stationPresenter = this.stationPresenter;
    // Unregisters the handler registered in e, so its events stop reaching the presenter after
    // this point.
    stationPresenter.eventBus.unregister(stationPresenter.eventHandler);
    this.routeStore.stop();
    // The holders drop the presenter, undoing the binding made in setUpViews.
    this.stationViewHolder.setViewModel((StationSheetModel) null);
    this.appBarHolder.setViewModel((ViewHolderItem) null);
    super.f();
  }

  /**
   * When resumed, the press is handled by a call chain through the fields of z_3 and reported as
   * consumed with true; otherwise the base class decides.
   */
  @Override
  public final boolean onBackPressed() {
    if (resumed) {
      android.support.v4.app.y host = this.z_3;
      (host != null ? (android.support.v4.app.s) host.a : null).a.a.c.c();
      return true;
    }
    return super.onBackPressed();
  }

  /**
   * The null check is needed because stationPresenter is built only when updateFromRequest found a
   * feature id; refreshTask is cancelled before the base teardown runs.
   */
  @Override
  public final void onDestroyFragment() {
    TransitStationCard stationPresenter = this.stationPresenter;
    if (stationPresenter != null) {
      stationPresenter.refreshTask.cancel();
    }
    super.onDestroyFragment();
  }
}
