/*
 * Runs the start page: it wires event handlers for the injected dependency component, its loader
 * and itself, drives the loader's visibility tracker and refresher from the lifecycle callbacks,
 * and opens start-page fragments for slots and card positions. initialize has to run before
 * resume, resetImpl, setHeader or removeCallout, because it registers the bus handlers and creates
 * the callout manager those methods use. When isEligible is given a parent response, it records a
 * pending request. showCardWithListener later uses that record to answer a matching request from
 * the parent's batch; otherwise it hands the request to the loader. Card display chooses a
 * fragment type from the snap state and gives it to the current fragment if that fragment accepts
 * children, or else to the host activity.
 */
package com.google.android.apps.gmm.startpage;

import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.apps.gmm.base.events.FragmentEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.StartPageFragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.base.views.expander.ExpandingState;
import com.google.android.apps.gmm.cardui.SerializableCardStyle;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.api.CardStyle;
import com.google.android.apps.gmm.cardui.api.CardUi;
import com.google.android.apps.gmm.cardui.provider.CardListProvider;
import com.google.android.apps.gmm.cardui.util.PlacemarkConverter;
import com.google.android.apps.gmm.localstream.api.LocalStreamController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.model.GmmLocation;
import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.GmmMap;
import com.google.android.apps.gmm.map.api.events.MapFeature;
import com.google.android.apps.gmm.map.api.events.TapCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.api.model.IndoorLevelId;
import com.google.android.apps.gmm.map.api.model.VisibleRegion;
import com.google.android.apps.gmm.map.camera.target.CameraTarget;
import com.google.android.apps.gmm.map.camera.util.CameraUtil;
import com.google.android.apps.gmm.map.indoor.model.IndoorState;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.mylocation.events.MyLocationEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.LoggingFutureCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.CardCache;
import com.google.android.apps.gmm.startpage.cache.EmptyValue;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestBuilder;
import com.google.android.apps.gmm.startpage.cache.StartPageResult;
import com.google.android.apps.gmm.startpage.cache.StartPageResultBuilder;
import com.google.android.apps.gmm.startpage.cache.StartPageStateHolder;
import com.google.android.apps.gmm.startpage.cache.UniqueId;
import com.google.android.apps.gmm.startpage.cards.Dismissable;
import com.google.android.apps.gmm.startpage.cards.StartPageDefaults;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.content.CardContents;
import com.google.android.apps.gmm.startpage.events.StartPageEvent;
import com.google.android.apps.gmm.statestore.BundleStateStore;
import com.google.android.apps.gmm.statestore.StateRef;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.res.Icon;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.geo.proto.FeatureIdProto;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.Category;
import com.google.au.proto.RouteResponse;
import com.google.mapsprotos.proto.StartPageItem;
import com.google.protos.location.LocationDescriptor;
import com.google.ah.messages.CardQueryProto;
import com.google.protos.messages.CardQueryProtoBuilder;
import com.google.ah.messages.ControlPosition;
import com.google.protos.messages.ControlPositionBuilder;
import com.google.protos.messages.FetchConfig;
import com.google.protos.messages.FetchType;
import com.google.protos.messages.HeaderStyle;
import com.google.protos.messages.HeaderStyleBuilder;
import com.google.ah.messages.LabelEntry;
import com.google.protos.messages.PlaceSummary;
import com.google.ah.messages.QueryDetails;
import com.google.ah.messages.QueryDetailsBuilder;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportDetails;
import com.google.ah.messages.ReportSummary;
import com.google.protos.messages.SnapState;
import com.google.ah.messages.StopRecord;
import com.google.protos.messages.UiType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Helper and controller class for StartPage.
 */
public class StartPageFragment5 extends VeneerBase implements StartPageView {
  /**
   * Added to eventRegistry in initialize and removed in resetImpl; the same instance has to be
   * passed both times so that the removal matches the registration.
   */
  private final ApplicationEventListener eventListener = new StartPageEventListener(this);

  /**
   * Set by isEligible only when a parent response is supplied, and cleared by showCardWithListener
   * once it has built a result from it; both accesses hold the lock on this. A later isEligible
   * call overwrites it, so only the most recent slot can be answered from the parent response.
   */
  @Nullable
  private StartPageParams pendingRequest = null;

  private final LocationProvider locationProvider;
  private final Lazy<GmmMap> mapProvider;
  private final Lazy<CardUi> cardProvider;
  private final Lazy<MyLocationController> myLocationProvider;
  /**
   * Created once with the controller and never replaced; hasStartPageState reports whether the
   * state it holds is non-null.
   */
  private final StartPageStateHolder startPageState = new StartPageStateHolder();
  /**
   * Stays null until initialize runs; resetImpl, setHeader and removeCallout check for null before
   * using it.
   */
  @Nullable
  private RoverCalloutManager mapController;
  private final BaseFragmentActivity fragmentHost;
  private final EventBus eventBus;
  public final EventLogger eventRegistry;
  private final BundleStateStore stateSaver;
  /**
   * Every method reaches the component through get(); a dagger Lazy returns the same instance on
   * each call, so all lifecycle methods act on one loader, cache and event bus.
   */
  public final Lazy<StartPageDependencies> componentProvider;
  private final Lazy<OverlayController> uiProvider;

  /**
   * The constructor only stores its arguments and resolves none of the Lazy providers, so the map,
   * card UI and component are created no earlier than their first get().
   */
  @Inject
  public StartPageFragment5(BaseFragmentActivity fragmentHost,
      EventBus eventBus,
      EventLogger eventRegistry,
      BundleStateStore stateSaver,
      LocationProvider locationProvider,
      Lazy<GmmMap> mapProvider, Lazy<CardUi> cardProvider,
      Lazy<LocalStreamController> localStreamModel, Lazy<MyLocationController> myLocationProvider,
      Lazy<OverlayController> uiProvider,
      Lazy<StartPageDependencies> componentProvider) {
    this.fragmentHost = fragmentHost;
    this.locationProvider = locationProvider;
    this.mapProvider = mapProvider;
    this.eventBus = eventBus;
    this.eventRegistry = eventRegistry;
    this.stateSaver = stateSaver;
    this.cardProvider = cardProvider;
    this.myLocationProvider = myLocationProvider;
    this.uiProvider = uiProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public final CardCache getModel() {
    // Resolves the component on first use, so calling this before initialize also creates the
    // dependencies.
    return this.componentProvider.get().cardCache;
  }

  @Override
  public final void onResume() {
    StartPageDependencies component = this.componentProvider.get();
    // The visibility tracker is resumed before the card cache is activated.
    component.loader.visibilityTracker.onResume();
    component.cardCache.activate();
  }

  @Override
  public final void onPause() {
    this.componentProvider.get().loader.visibilityTracker.onPause();
  }

  @Override
  public final void onStart() {
    this.componentProvider.get().loader.visibilityTracker.onStart();
  }

  @Override
  public final void onStop() {
    this.componentProvider.get().loader.visibilityTracker.onStop();
  }

  @Override
  public final void initialize() {
    super.initialize();
    // The returned value is discarded; the call only forces the card UI to be created during
    // initialize instead of on first card display.
    this.cardProvider.get();
    StartPageDependencies component = this.componentProvider.get();

    // Event handlers for the component, its loader and this controller.
    EventBus componentBus = component.eventBus;
    // Each bus gets a handler keyed by event class and is registered with its owner object (the
    // component here, then the loader, then this controller); resetImpl unregisters each bus by
    // that same owner.
    fn componentHandlers = new gf<>();
    componentHandlers.a(StartPageEvent.class,
        new StartPageDependenciesEventHandler(StartPageEvent.class, component));
    componentBus.register(component, (ge) componentHandlers.a());

    StartPageLoader loader = component.loader;
    EventBus loaderBus = loader.eventBus;
    fn loaderHandlers = new gf<>();
    // The loader reacts to location events on the UI thread.
    loaderHandlers.a(MyLocationEvent.class,
        new StartPageLoaderEventHandler(MyLocationEvent.class, loader, ThreadType.UI_THREAD));
    loaderBus.register(loader, (ge) loaderHandlers.a());

    EventBus ownBus = this.eventBus;
    fn ownHandlers = new gf<>();
    // This controller receives fragment events on the UI thread.
    ownHandlers.a(FragmentEvent.class,
        new StartPageFragment5EventHandler(FragmentEvent.class, this, ThreadType.UI_THREAD));
    ownBus.register(this, (ge) ownHandlers.a());

    this.eventRegistry.addListener(this.eventListener);
    // Resolving the map and its container here means the map has to be available by initialize
    // time; the callout manager is bound to that camera for its whole life.
    this.mapController = new RoverCalloutManager(this.fragmentHost,
        this.mapProvider.get().mapContainer.get().getCamera());
  }

  @Override
  public final void resume() {
    super.resume();
    StartPageDependencies component = this.componentProvider.get();
    com.google.common.util.a.cc pendingItems = this.uiProvider.get().getPendingItems();
    StartPageLoader loader = component.loader;
    StartPageRefresher refresher = loader.refresher;
    // The refresher is marked as starting, set active, and its last refresh time is set to now
    // before anything is scheduled, so the scheduled refresh counts from the moment of resume.
    refresher.refreshState = RefreshState.STARTING;
    refresher.active = true;
    refresher.lastRefreshTime = refresher.clock.currentTime();

    // A refresh is chained to the overlay's pending items only when such items exist and the
    // feature parameters do not disable pending-item refresh; the RefreshCallback is wrapped in a
    // LoggingFutureCallback.
    if (pendingItems != null
        && !refresher.settings.getEnableFeatureParameters().disablePendingItemsRefresh) {
      RefreshCallback callback = new RefreshCallback(refresher);
      com.google.common.util.a.ax executor = com.google.common.util.a.ax.INSTANCE;
      LoggingFutureCallback wrappedCallback = new LoggingFutureCallback<>(callback);
      pendingItems.a(new com.google.common.util.a.bl<>(pendingItems, wrappedCallback), executor);
    }
    // Runs whether or not a pending-items callback was attached.
    refresher.scheduleRefresh(refresher.clock);

    // Snapshot of the current map and location state.
    LocationProvider locationProvider = loader.locationProvider.get();
    Clock clock = loader.clock;
    GmmMap map = loader.mapProvider.get();
    // The snapshot falls back when the map is missing: with no map the visible region and indoor
    // level are null and the zoom is 15f, giving for example ChartState(now, null, null, 15f,
    // descriptor).
    VisibleRegion visibleBounds = map != null ? CameraUtil.getVisibleRegion(map) : null;
    IndoorState indoorState;
    if (map != null) {
      indoorState = map.indoorState.get();
    } else {
      indoorState = null;
    }
    IndoorLevelId indoorLevel = indoorState != null ? indoorState.activeLevel : null;
    // The zoom also falls back to 15f when a map exists but its camera state is null.
    float currentZoom = map != null && map.mapContainer.get().getCameraState() != null
        ? map.mapContainer.get().getCameraState().cameraPosition.zoom
        : 15f;

    GmmLocation location = locationProvider.getLastLocation();
    // A null last location leaves the descriptor null in the chart state.
    LocationDescriptor syncConfig = location != null ? location.getDescriptor() : null;
    loader.chartStateHolder = new ChartStateHolder(new ChartState(
        clock.currentTime(), visibleBounds, indoorLevel, currentZoom, syncConfig));
    // The tracker is told it is attached only after the chart state has been replaced, so any work
    // it triggers sees the fresh snapshot.
    component.loader.visibilityTracker.onAttached();
  }

  /**
   * Reverses resume: it detaches the tracker and turns off the refresher that resume turned on,
   * and only then stops the base.
   */
  @Override
  public final void stop() {
    StartPageDependencies dependencies = this.componentProvider.get();
    dependencies.loader.visibilityTracker.onDetached();
    dependencies.loader.refresher.active = false;
    super.stop();
  }

  /**
   * Undoes initialize: it resets the callout, cancels outstanding fetches so no result arrives
   * after teardown, unregisters the loader, component and controller buses, and removes the event
   * listener.
   */
  @Override
  public final void resetImpl() {
    RoverCalloutManager mapController = this.mapController;
    if (mapController != null) {
      mapController.reset();
    }

    StartPageDependencies component = this.componentProvider.get();
    StartPageLoader loader = component.loader;
    loader.fetcher.cancel();
    loader.eventBus.unregister(loader);
    component.eventBus.unregister(component);

    this.eventRegistry.removeListener(this.eventListener);
    this.eventBus.unregister(this);

    super.resetImpl();
  }

  /**
   * Submits a fetch task built from a request with all default values; the listener is handed to
   * that task rather than stored on this controller.
   */
  @Override
  public final void setListener(StartPageListener listener) {
    StartPageLoader loader = this.componentProvider.get().loader;
    StartPageRequest request = new StartPageRequestBuilder().build();
    loader.fetcher.submit(new StartPageFetchTask(loader, request, listener));
  }

  /**
   * A null type is always allowed. Ordinal 1 depends on the tracker's header capability, ordinals
   * 2 to 5 on its gumproach capability, and any other ordinal is refused; for example, ordinal 3
   * returns showsGumproachCards.
   */
  @Override
  public final boolean canShow(UiType type) {
    StartPageDependencies dependencies = this.componentProvider.get();
    boolean canShow;
    if (type != null) {
      switch (type.ordinal()) {
        case 1:
          canShow = dependencies.loader.visibilityTracker.getCapabilities().showsHeaderCard;
          break;
        case 2:
        case 3:
        case 4:
        case 5:
          canShow = dependencies.loader.visibilityTracker.getCapabilities().showsGumproachCards;
          break;
        default:
          canShow = false;
          break;
      }
    } else {
      canShow = true;
    }
    return canShow;
  }

  /**
   * Wraps the model and parent fragment in a new StartPageHost and shows it at the placement that
   * host reports.
   */
  @Override
  public final void showCards(StartPageModel model, android.support.v4.app.k_2 fragment) {
    StartPageHost startPageHost = StartPageHost.newInstance(this.stateSaver, model, fragment);
    BaseFragmentActivity host = this.fragmentHost;
    host.showFragment(startPageHost, startPageHost.getFragmentPlacement());
  }

  /**
   * Answers the request from the pending parent response when it matches the pending slot,
   * otherwise loads it.
   */
  @Override
  public final void showCardWithListener(StartPageRequest request,
      @Nullable StartPageListener listener) {
    StartPageResult result = null;
    // The match and the clearing of pendingRequest happen under one lock so two callers cannot
    // both use the same pending request; the listener and the loader are called after the lock is
    // released.
    synchronized (this) {
      StartPageParams pendingRequest = this.pendingRequest;
      if (pendingRequest != null) {
        // The request must carry the UniqueId that isEligible created for the pending slot.
        if (request.token.equals(pendingRequest.token)) {
          ReportDetails details = request.response.details;
          // Missing details or fetch config fall back to their default instances instead of
          // failing.
          if (details == null) {
            details = ReportDetails.DEFAULT_INSTANCE;
          }
          FetchConfig fc = details.fetchConfig_;
          FetchConfig config = fc == null ? FetchConfig.DEFAULT_INSTANCE : fc;
          List<UiType> displayCriteria = new com.google.ag.ca<>(
              config.uiTypes_, FetchConfig.uiTypesConverter_);

          FetchConfig fc2 = details.fetchConfig_;
          FetchType type = FetchType.forNumber((fc2 == null ? FetchConfig.DEFAULT_INSTANCE :
              fc2).fetchType_);
          // A missing fetch type counts as FETCH_ON_DEMAND, and only on-demand requests can be
          // answered from the parent.
          if ((type == null ? FetchType.FETCH_ON_DEMAND : type) == FetchType.FETCH_ON_DEMAND) {
            if (details.startPageToken_.equals(pendingRequest.slot.startPageToken_)) {
              // The request must name exactly one UI type, equal to the slot's: for a slot with
              // uiType 7, a request listing [7] is answered here, while [7, 8] or [] goes to the
              // loader.
              if (displayCriteria.size() == 1) {
                if (displayCriteria.get(0).value == pendingRequest.slot.uiType_) {
                  ReportBatch batch = pendingRequest.pendingParent.reportBatch_;
                  if (batch == null) {
                    batch = ReportBatch.DEFAULT_INSTANCE;
                  }
                  // The result is marked prefetched and its contents come from the parent's report
                  // batch, shaped by the single requested UI type.
                  StartPageResultBuilder builder = new StartPageResultBuilder().setRequest(request);
                  builder.uiType = displayCriteria.get(0);
                  builder.prefetched = true;
                  builder.reportBatch = batch;
                  builder.contents = CardContents.fromBatch(batch,
                      CardContents.forUiType(displayCriteria.get(0), request));
                  builder.parentMetadata = pendingRequest.pendingParent.metadata_;
                  LabelEntry label = batch.label_;
                  LabelEntry labelEntry;
                  // A label is attached only when bit 1 of the batch label's presence bits is set;
                  // otherwise the label is null.
                  builder.label = ((label == null ? LabelEntry.DEFAULT_INSTANCE : label).bitField0_ & 1) != 0
                      ? new EmptyValue(((labelEntry = batch.label_) == null
                          ? LabelEntry.DEFAULT_INSTANCE : labelEntry).value_)
                      : null;
                  result = builder.build();
                }
              }
            }
          }
        }
      }
      // The pending request is cleared only after a successful match, so a request that does not
      // match leaves it in place for a later one.
      if (result != null) {
        this.pendingRequest = null;
      }
    }

    // With a null listener a matched result is discarded, but the pending request has still been
    // consumed.
    if (result != null) {
      if (listener != null) {
        listener.onResult(result);
      }
    } else {
      this.componentProvider.get().loader.load(request, listener);
    }
  }

  @Override
  public final boolean isEligible(StartPageItem slot, @Nullable StopRecord stopRecord,
      @Nullable RouteResponse pendingParent) {
    // This fresh id becomes the model generation or fragment token and is stored in
    // pendingRequest, so showCardWithListener can recognise requests that carry it.
    UniqueId token = UniqueId.create();
    // A category of 0 is replaced by DEFAULT_CATEGORY. The switch works on category minus 1:
    // category 2 opens StartPageFragment4, categories 3 and 4 open StartPageFragment3, and
    // category 5 opens StartPageHost.
    int category = Category.forNumber(slot.category_);
    if (category == 0) {
      category = Category.DEFAULT_CATEGORY;
    }
    BaseFragment newFragment;
    switch (category - 1) {
      case 1: {
        StartPageModel model = createPageState(this.mapProvider, slot.uiType_,
            slot.title_, slot.subtitle_, slot.startPageToken_);
        model.generation = token;
        model.setStopRecord(stopRecord);
        // When bit 2 of the slot's presence bits is set, the slot title becomes the query of new
        // query details; a null title throws NullPointerException before any fragment is shown.
        if ((slot.bitField0_ & 2) == 2) {
          QueryDetailsBuilder detailsBuilder =
              (QueryDetailsBuilder) QueryDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          String title = slot.title_;
          detailsBuilder.G();
          QueryDetails details = (QueryDetails) detailsBuilder.b_3;
          if (title == null) {
            throw new NullPointerException();
          }
          details.bitField0_ |= 4;
          details.query_ = title;
          model.setQueryDetails((QueryDetails) detailsBuilder.L(), StartPageKey.EMPTY);
        }
        BundleStateStore store = this.stateSaver;
        newFragment = new StartPageFragment4();
        Bundle args = new Bundle();
        store.putState(args, "argkey-odelay-state", model);
        newFragment.f(args);
        break;
      }
      case 2:
      case 3: {
        LocationProvider locationProvider = this.locationProvider;
        CardUi cardUi = this.cardProvider.get();
        BundleStateStore store = this.stateSaver;
        // The slot is copied into a ControlPosition with presence bits 1 for token, 0x10 for
        // uiType, 2 for title, 4 for subtitle and 0x80 for feature id; a null token, title or
        // subtitle throws NullPointerException.
        ControlPositionBuilder positionBuilder =
            (ControlPositionBuilder) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

        String startPageToken = slot.startPageToken_;
        positionBuilder.G();
        ControlPosition position = (ControlPosition) positionBuilder.b_3;
        if (startPageToken == null) {
          throw new NullPointerException();
        }
        position.bitField0_ |= 1;
        position.startPageToken_ = startPageToken;

        int uiType = slot.uiType_;
        positionBuilder.G();
        position = (ControlPosition) positionBuilder.b_3;
        position.bitField0_ |= 0x10;
        position.uiType_ = uiType;

        String title = slot.title_;
        positionBuilder.G();
        position = (ControlPosition) positionBuilder.b_3;
        if (title == null) {
          throw new NullPointerException();
        }
        position.bitField0_ |= 2;
        position.title_ = title;

        String subtitle = slot.subtitle_;
        positionBuilder.G();
        position = (ControlPosition) positionBuilder.b_3;
        if (subtitle == null) {
          throw new NullPointerException();
        }
        position.bitField0_ |= 4;
        position.subtitle_ = subtitle;

        // The feature id is set only when the slot's string parses to a non-null FeatureId.
        FeatureId featureId = FeatureId.parse(slot.featureId_);
        if (featureId != null) {
          FeatureIdProto featureIdProto = featureId.toProto();
          positionBuilder.G();
          position = (ControlPosition) positionBuilder.b_3;
          if (featureIdProto == null) {
            throw new NullPointerException();
          }
          position.featureId_ = featureIdProto;
          position.bitField0_ |= 0x80;
        }
        // The fragment receives the map's current visible region, no logging context, the empty
        // key and this call's token.
        newFragment = StartPageFragment3.newInstance(locationProvider, cardUi, store,
            (ControlPosition) positionBuilder.L(),
            CameraUtil.getVisibleRegion(this.mapProvider.get()), null,
            StartPageKey.EMPTY, token);
        break;
      }
      case 4: {
        StartPageModel model = createPageState(this.mapProvider, slot.uiType_,
            slot.title_, slot.subtitle_, slot.startPageToken_);
        model.generation = token;
        model.setStopRecord(stopRecord);
        newFragment = StartPageHost.newInstance(this.stateSaver, model, null);
        break;
      }
      default:
        // Unknown categories return false before pendingRequest is touched or anything is shown.
        return false;
    }

    // pendingRequest is replaced only when a parent response is given; a call without one leaves
    // any earlier pending request in place.
    if (pendingParent != null) {
      synchronized (this) {
        this.pendingRequest = new StartPageParams(slot, token, pendingParent);
      }
    }

    BaseFragmentActivity host = this.fragmentHost;
    // The new fragment is shown only after pendingRequest is set, so a request made while the
    // fragment starts can already match it.
    host.showFragment(newFragment, newFragment.getFragmentPlacement());
    return true;
  }

  @Override
  public final boolean hasStartPageState() {
    return this.startPageState.getState() != null;
  }

  @Override
  public final StartPageStateHolder getStartPageState() {
    return this.startPageState;
  }

  @Override
  public final void setHeader(Place place, @Nullable Icon startIcon,
      String text, @Nullable Ue3LoggingParams imageUrl,
      TapCallback<MapFeature> placemarkTapListener) {
    // Nothing happens when the callout manager is not yet created or the place has no geo point;
    // the impression is logged only after a callout has been shown and only when logging
    // parameters are given.
    if (this.mapController != null) {
      WorldPoint center = place.getGeoPoint();
      if (center == null) {
        return;
      }
      this.mapController.showCallout(center, startIcon, text, placemarkTapListener);
      if (imageUrl != null) {
        this.eventRegistry.logImpression(imageUrl);
      }
    }
  }

  @Override
  public final void removeCallout() {
    RoverCalloutManager mapController = this.mapController;
    if (mapController != null) {
      mapController.hideCallout();
    }
  }

  @Override
  public final void addCard(ControlPosition pitstop) {
    // Uses empty content, the ODELAY style and no parent.
    addCardWithOptions(pitstop, CardContent.EMPTY, CardStyle.ODELAY, null);
  }

  @Override
  public final void addCardWithOptions(ControlPosition pitstop, CardContent cardContent,
      CardStyle cardPage, @Nullable android.support.v4.app.k_2 parent) {
    // A snap state of 0 counts as DEFAULT_STATE. In MAP_PICK state an existing StartPageFragment3
    // is reused with its own cards, viewport and options, and no new fragment is created.
    int intendedState = SnapState.forNumber(pitstop.snapState_);
    if ((intendedState == 0 ? SnapState.DEFAULT_STATE : intendedState) == SnapState.MAP_PICK) {
      StartPageFragment3 existingFragment =
          this.fragmentHost.findFragment(StartPageFragment3.class);
      if (existingFragment != null) {
        StartPageState stateBundle = existingFragment.pageState;
        existingFragment.showCard(pitstop, stateBundle.cards, stateBundle.viewport,
            stateBundle.options, false);
        return;
      }
    } else {
      int focusState = SnapState.forNumber(pitstop.snapState_);
      if ((focusState == 0 ? SnapState.DEFAULT_STATE : focusState) == SnapState.FOCUSED) {
        StartPageFragment4 focusedFragment =
            this.fragmentHost.findFragment(StartPageFragment4.class);
        if (focusedFragment != null) {
          // An existing focused fragment that is not ready reports an IllegalStateException and
          // the card is dropped; no new fragment is opened in its place.
          if (!focusedFragment.ready) {
            Logger.reportError(new IllegalStateException());
            return;
          }
          SegmentInfo info = pitstop.segment_;
          // A missing segment falls back to the default SegmentInfo for the camera target, and a
          // missing stop record to the default StopRecord.
          CameraTarget target = CameraTarget.fromSegment(info == null
              ? SegmentInfo.DEFAULT_INSTANCE : info);
          String title = pitstop.title_;
          StopRecord stop = pitstop.stopRecord_;
          focusedFragment.showCard(target, null, title,
              stop == null ? StopRecord.DEFAULT_INSTANCE : stop, pitstop);
          return;
        }
      }
    }

    // This point is reached when no existing fragment could take the card, including MAP_PICK or
    // FOCUSED states with no matching fragment present.
    BaseFragmentActivity host = this.fragmentHost;
    BundleStateStore stateStore = this.stateSaver;
    Lazy<MyLocationController> myLocation = this.myLocationProvider;
    Lazy<GmmMap> map = this.mapProvider;
    StartPageDefaults defaults = StartPageDefaults.INSTANCE;

    StartPageModel model = createPageState(map, pitstop.uiType_, pitstop.title_,
        pitstop.subtitle_, pitstop.startPageToken_);
    android.support.v4.app.k_2 topFragment = host.fragmentStack.getCurrentFragment();
    // The model records that it was launched from a dismissable fragment only when the top
    // fragment implements Dismissable and reports itself dismissable.
    if (topFragment instanceof Dismissable && ((Dismissable) topFragment).isDismissable()) {
      model.markLaunchedFromDismissable();
    }

    int mode = SnapState.forNumber(pitstop.snapState_);
    if (mode == 0) {
      mode = SnapState.DEFAULT_STATE;
    }
    BaseFragment newFragment = null;
    // The switch works on mode minus 1: mode 3 opens a card list, 5 a guide page, 7
    // StartPageFragment4, 8 and 9 StartPageFragment3, and any other mode StartPageHost with the
    // given parent.
    switch (mode - 1) {
      case 2: {
        PlaceSummary placeSummary = cardContent.placeSummary;
        ReportSummary content = pitstop.reportSummary_;
        if (content == null) {
          content = ReportSummary.DEFAULT_INSTANCE;
        }
        // With a place summary, the card list shows a single placemark at index 0 and a card query
        // carrying the report summary; without one, the legacy list fragment receives the report
        // summary as serialized bytes.
        if (placeSummary != null) {
          Place place = PlacemarkConverter.toPlacemark(placeSummary);
          CardListProvider provider = new CardListProvider();
          PlacemarkList placemarks = provider.placemarks;
          Place[] items = {place};
          com.google.common.c.bf.a(1, "arraySize");
          ArrayList list = new ArrayList<>(6);
          Collections.addAll(list, items);
          placemarks.setPlacemarks(list);

          CardQueryProtoBuilder queryBuilder =
              (CardQueryProtoBuilder) CardQueryProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          queryBuilder.G();
          CardQueryProto cardQueryProto = (CardQueryProto) queryBuilder.b_3;
          if (content == null) {
            throw new NullPointerException();
          }
          cardQueryProto.reportSummary_ = content;
          cardQueryProto.bitField0_ |= 4;
          provider.setCardQuery((CardQueryProto) queryBuilder.L());
          provider.placemarks.setCurrentIndex(0);
          StateRef adapter = new StateRef<>(null, provider, true, true);
          CardListFragment cardContainer = new CardListFragment();

          Bundle args = new Bundle();
          stateStore.putState(args, "placeItemListProviderRef", adapter);
          args.putSerializable("card-opts", new SerializableCardStyle(cardPage));
          stateStore.putState(args, "odelayState", model);
          cardContainer.f(args);
          // The card list opens expanded.
          ExpandingState destinationState = ExpandingState.EXPANDED;
          if (destinationState != null) {
            args.putInt("savedExpandingState", destinationState.ordinal());
          }
          newFragment = cardContainer;
          break;
        }
        StartPageListFragment2 legacyCardContainer = new StartPageListFragment2();
        Bundle args = new Bundle();
        stateStore.putState(args, "odelay_list_fragment_odelay_state", model);
        args.putByteArray("odelay_list_fragment_omnibox_style", content.G());
        legacyCardContainer.f(args);
        newFragment = legacyCardContainer;
        break;
      }
      case 4: {
        // The model must already hold query details, or NullPointerException is thrown before any
        // fragment is built.
        if (model.getQueryDetails() == null) {
          throw new NullPointerException();
        }
        Resources resources = host.getResources();
        QueryDetailsBuilder detailsBuilder =
            (QueryDetailsBuilder) QueryDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        HeaderStyleBuilder styleBuilder =
            (HeaderStyleBuilder) HeaderStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // The query details are replaced by details that carry only a header style with the
        // default guide background color, stored under the defaults key; the current my-location
        // mode is copied into the model.
        int color = resources.getColor(R.color.guide_header_default_background);
        styleBuilder.G();
        HeaderStyle style = (HeaderStyle) styleBuilder.b_3;
        style.bitField0_ |= 2;
        style.backgroundColor_ = color;
        detailsBuilder.G();
        QueryDetails details = (QueryDetails) detailsBuilder.b_3;
        details.headerStyle_ = (HeaderStyle) styleBuilder.L();
        details.bitField0_ |= 1;
        model.setQueryDetails((QueryDetails) detailsBuilder.L(), defaults.key);
        model.setMyLocationMode(myLocation.get().getState().getMode());
        GuidePageFragment guideFragment = new GuidePageFragment();
        Bundle args = new Bundle();
        // The guide page is told to restore the camera position when it resumes.
        args.putBoolean("restoreCameraPositionOnResume", true);
        stateStore.putState(args, "argkey-odelay-state", model);
        guideFragment.f(args);
        newFragment = guideFragment;
        break;
      }
      case 6: {
        StartPageFragment4 focusedFragment = new StartPageFragment4();
        Bundle args = new Bundle();
        stateStore.putState(args, "argkey-odelay-state", model);
        focusedFragment.f(args);
        newFragment = focusedFragment;
        break;
      }
      case 7:
      case 8: {
        VisibleRegion visible = model.getVisibleRegion();
        StartPageKey emptyKey = StartPageKey.EMPTY;
        // The key wraps cardContent.keyString unless the check on that string holds, in which case
        // StartPageKey.EMPTY is used; UniqueId.DEFAULT is passed as the token.
        StartPageKey key = !com.google.common.a.bf.a(cardContent.keyString)
            ? new StartPageKey(cardContent.keyString, null) : emptyKey;
        newFragment = StartPageFragment3.newInstance(this.locationProvider,
            this.cardProvider.get(), this.stateSaver, pitstop, visible,
            cardContent.loggingContext, key, UniqueId.DEFAULT);
        break;
      }
      default:
        newFragment = StartPageHost.newInstance(stateStore, model, parent);
        break;
    }
    // The current fragment is read again after the new one is built; if it implements
    // StartPageFragmentCallbacks it hosts the new fragment as a child, otherwise the activity
    // shows it at its own placement.
    android.support.v4.app.k_2 fragment = this.fragmentHost.fragmentStack.getCurrentFragment();
    if (fragment instanceof StartPageFragmentCallbacks) {
      ((StartPageFragmentCallbacks) fragment).showChild(newFragment);
    } else {
      BaseFragmentActivity activity = this.fragmentHost;
      activity.showFragment(newFragment, newFragment.getFragmentPlacement());
    }
  }

  private static StartPageModel createPageState(Lazy<GmmMap> mapProvider, int uiType,
      @Nullable String title, @Nullable String subtitle, @Nullable String startPageToken) {

    StartPageModel model = new StartPageModel();
    UiType type = UiType.forNumber(uiType);
    // An unknown uiType number becomes INVALID_UI_TYPE, and every new model starts unloaded.
    model.setPendingRequest(type == null ? UiType.INVALID_UI_TYPE : type);
    model.setLoaded(false);
    // The token, title and subtitle are applied only when the check on each string does not hold;
    // otherwise the token is PageToken.EMPTY and the title and subtitle are left unset.
    model.setCurrentToken(!com.google.common.a.bf.a(startPageToken)
        ? new PageToken(startPageToken) : PageToken.EMPTY);
    if (!com.google.common.a.bf.a(title)) {
      model.setTitle(title);
    }
    if (!com.google.common.a.bf.a(subtitle)) {
      model.setSubtitle(subtitle);
    }
    // Unlike resume, there are no null checks here: the map, its container and its camera state
    // must all exist, or this throws.
    model.setCameraPosition(mapProvider.get().mapContainer.get().getCameraState().cameraPosition);
    model.setVisibleRegion(CameraUtil.getVisibleRegion(mapProvider.get()));
    return model;
  }
}
