/*
 * Runs the start page: a RecyclerView of cards inside a TabSwipeNavigatorView, with a header card
 * above it, all driven by a single shared StartPageModel. b() restores that model from a saved
 * bundle and builds a StartPageController and a StartPageCardUpdater around it, and a() then binds
 * the header and page layouts to the controller. e() starts the updater, configures the page
 * through pageManager and offers any pending map result as a toast; f() stops the updater and
 * undoes e()'s orientation lock. Results arrive through setResult, onResultReceived and
 * handleResultWhenVisible, and all of them end in applyPageState, which changes the model under a
 * lock on it. e(Bundle) writes the model, the account and the pending result under the keys that
 * restoreState reads back.
 */
package com.google.android.apps.gmm.startpage;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.ag.dp;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ControlPosition;
import com.google.ah.messages.Detail;
import com.google.ah.messages.StopRecord;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.PageView;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.pages.config.PageConfig;
import com.google.android.apps.gmm.base.pages.config.PeekHeight;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.TabEntry;
import com.google.android.apps.gmm.startpage.cards.Dismissable;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards3.CarouselModel;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory2;
import com.google.android.apps.gmm.startpage.cards3.StartPageController;
import com.google.android.apps.gmm.startpage.layout.RoverPageLayout;
import com.google.android.apps.gmm.startpage.layout.SolidColorLayout;
import com.google.android.apps.gmm.startpage.layout.StartPageItemBinder;
import com.google.android.apps.gmm.startpage.layout.TabSwipeNavigatorLayout;
import com.google.android.apps.gmm.startpage.view.TabPageChangeListener;
import com.google.android.apps.gmm.startpage.view.TabPagerAdapter;
import com.google.android.apps.gmm.startpage.view.TabSwipeListener;
import com.google.android.apps.gmm.startpage.view.TabSwipeNavigatorView;
import com.google.android.apps.gmm.startpage.viewmodel.CardModel;
import com.google.android.apps.gmm.startpage.viewmodel.ResponseListener;
import com.google.android.apps.gmm.storage.BundleStateStore;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.dk;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as its own card rule source (findRule), swipe listener (onEdgeNavigate, onSwipeProgress)
 * and response listener (onResponse), so the controller, updater and navigator call back into this
 * one object.
 */
public class StartPageFragment4 extends BaseFragment implements PageView, CardRuleFactory,
    Dismissable, ResponseListener, TabSwipeListener {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/startpage/bn");

  /** Receives app events from the event bus. */
  private final StartPageHolder eventHandler = new StartPageHolder(this);
  /** Added to the card list's view tree observer after the page state changes. */
  private final ViewTreeObserver.OnPreDrawListener preDrawListener =
      new ScrollRestorePreDrawListener(this);
  /** Helper that tracks the scroll position of {@link #cardRecycler}. */
  private final ScrollHelper scrollTracker = new ScrollHelper();

  /** The {@link TabSwipeNavigatorView} containing the tabs. */
  private TabSwipeNavigatorView swipeNavigator;
  /** The {@link RecyclerView} to render cards in. */
  public RecyclerView cardRecycler;
  /** The model to read page state from. */
  private final StartPageModel pageModel = new StartPageModel();
  /** Whether we are waiting for page results. */
  public boolean pendingResult;
  /** Whether a redraw of the page is pending. */
  public boolean pendingRedraw;

  /** The object responsible for all actual presentation logic. */
  public StartPageController presenter;
  /** The card updater. */
  private StartPageCardUpdater pageCoordinator;
  /** The header card fully configured for presentation. */
  public dg<CardModel> headerRenderer;

  /**
   * Map result kept until e() can show it as a confirmation toast; set by setResult or
   * restoreState, cleared once the toast has been handled, and saved under "argkey-hmv-result".
   */
  @Nullable
  private StartPageViewport pendingMapResult;

  // Injected dependencies

  @Inject
  public StartPageCardFactory2 moduleFactory;

  /**
   * Supplies the providers that b() passes to the StartPageCardUpdater constructor.
   */
  @Inject
  public StartPageFactory pageDeps;

  /** The EventBus to use for events. */
  @Inject
  public EventBus eventBus;

  /**
   * Used by a() and createFooterView to build every layout this page shows.
   */
  @Inject
  public dh viewBinder;

  /**
   * Its onStart and onStop bracket a pending result, and its getAdapter() is handed to
   * pageCoordinator in e().
   */
  @Inject
  public Lazy<StartPageView> eventsProvider;

  /**
   * Runs RoverPageRunnable on the UI thread after the survey delay from configProvider.
   */
  @Inject
  public ExecutorProvider scheduler;

  @Inject
  public PreferenceStore preferenceStore;

  /** Server-side parameters. */
  @Inject
  public ServerParameters configProvider;

  /** The manager responsible for showing toasts. */
  @Inject
  public com.google.android.libraries.view.toast.g toastManager;

  /** The logger used for user-driven events. */
  @Inject
  public EventLogger uiEventLogger;

  /** Provider for the tracker that measures user happiness. */
  @Inject
  public Lazy<SurveyTrigger> happinessTracker;

  /** Receives the configuration of the page to show. */
  @Inject
  public PopupLifecycleListener pageManager;

  @Inject
  public LocationProvider locationManager;

  /**
   * Moves the camera in e() (with no animation) and in onResultReceived (with a callback).
   */
  @Inject
  public MapController mapController;

  /**
   * Handed to each StartPageCardAdapter that findRule creates.
   */
  @Inject
  public Lazy<CardFragmentFactory> cardFactoryProvider;

  /** The tool for changing orientation state. */
  @Inject
  public ActivityHelper orientationLocker;

  /**
   * Reads the page state in restoreState and writes it in e(Bundle).
   */
  @Inject
  public BundleStateStore stateSaver;

  /**
   * Restored from "argkey-account" only when the page model itself was restored, and saved back in
   * e(Bundle).
   */
  @Nullable
  public String accountName;

  /**
   * Restores state, then builds the presenter before the updater, because the updater takes the
   * presenter as an argument; the event holder is registered last.
   */
  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // The saved bundle wins; k is read only when the saved bundle is missing or holds no readable
    // page model, so a pendingMapResult read from k can replace one read in the first attempt.
    if (!restoreState(stateSaver, savedInstanceState)) {
      restoreState(stateSaver, k);
    }

    StartPageCardFactory2 factory = this.moduleFactory;
    StartPageModel pageModel = this.pageModel;
    // The action listener calls back into this fragment, so the controller and the fragment
    // reference each other from here on.
    StartPageActionListener actionListener = new StartPageActionListener(this);
    // The second argument to each checkNotNull matches the value's position in the constructor;
    // position 3 is null, and positions 15 and 20 to 22 are passed as fields without .get() or a
    // check.
    this.presenter = new StartPageController(
            StartPageCardFactory2.checkNotNull(pageModel, 1),
            StartPageCardFactory2.checkNotNull(actionListener, 2),
            null,
            StartPageCardFactory2.checkNotNull(factory.checkNotNull.get(), 4),
            StartPageCardFactory2.checkNotNull(factory.baseContext.get(), 5),
            StartPageCardFactory2.checkNotNull(factory.application.get(), 6),
            StartPageCardFactory2.checkNotNull(factory.utilityService.get(), 7),
            StartPageCardFactory2.checkNotNull(factory.networkClient.get(), 8),
            StartPageCardFactory2.checkNotNull(factory.clockProvider.get(), 9),
            StartPageCardFactory2.checkNotNull(factory.preferenceStore.get(), 10),
            StartPageCardFactory2.checkNotNull(factory.threadChecker.get(), 11),
            StartPageCardFactory2.checkNotNull(factory.locationService.get(), 12),
            StartPageCardFactory2.checkNotNull(factory.loginManager.get(), 13),
            StartPageCardFactory2.checkNotNull(factory.trafficNotificationManager.get(), 14),
            factory.viewLayoutManager,
            StartPageCardFactory2.checkNotNull(factory.offlineManager.get(), 16),
            StartPageCardFactory2.checkNotNull(factory.resources.get(), 17),
            StartPageCardFactory2.checkNotNull(factory.mainExecutor.get(), 18),
            StartPageCardFactory2.checkNotNull(factory.backgroundExecutor.get(), 19),
            factory.directionsApi,
            factory.trafficService,
            factory.parkingLocationSource,
            StartPageCardFactory2.checkNotNull(factory.parkingLocationStore.get(), 23),
            StartPageCardFactory2.checkNotNull(factory.appSettings.get(), 24),
            StartPageCardFactory2.checkNotNull(factory.parkingSearchSession.get(), 25),
            StartPageCardFactory2.checkNotNull(factory.cardDependency.get(), 26),
            StartPageCardFactory2.checkNotNull(factory.cardDependencyTwo.get(), 27),
            StartPageCardFactory2.checkNotNull(factory.cardFactoryDependency.get(), 28),
            StartPageCardFactory2.checkNotNull(factory.cardListProvider.get(), 29),
            StartPageCardFactory2.checkNotNull(factory.restrictionsController.get(), 30),
            StartPageCardFactory2.checkNotNull(factory.restrictionsSettings.get(), 31),
            StartPageCardFactory2.checkNotNull(factory.directionsRouteData.get(), 32),
            StartPageCardFactory2.checkNotNull(factory.restrictionsEditor.get(), 33)
    );

    StartPageFactory pageDeps = this.pageDeps;
    StartPageModel pageModel1 = this.pageModel;
    StartPageController presenter = this.presenter;
    // Shares pageModel and presenter with the controller, so changes made through either are seen
    // by both; this fragment fills positions 3 and 4, and position 5 is null.
    this.pageCoordinator = new StartPageCardUpdater(StartPageFactory.checkNotNull(pageModel1, 1),
            StartPageFactory.checkNotNull(presenter, 2),
            this,
            StartPageFactory.checkNotNull(this, 4),
            null,
            StartPageFactory.checkNotNull(pageDeps.fragmentsProvider.get(), 6),
            StartPageFactory.checkNotNull(pageDeps.appBarProvider.get(), 7),
            StartPageFactory.checkNotNull(pageDeps.cardUiProvider.get(), 8),
            StartPageFactory.checkNotNull(pageDeps.netConfigProvider.get(), 9),
            StartPageFactory.checkNotNull(pageDeps.utilProvider.get(), 10),
            StartPageFactory.checkNotNull(pageDeps.timerProvider.get(), 11),
            StartPageFactory.checkNotNull(pageDeps.analyticsProvider.get(), 12),
            StartPageFactory.checkNotNull(pageDeps.prefsProvider.get(), 13),
            StartPageFactory.checkNotNull(pageDeps.hotelsProvider.get(), 14),
            StartPageFactory.checkNotNull(pageDeps.cardUtilProvider.get(), 15),
            StartPageFactory.checkNotNull(pageDeps.eventLoggerProvider.get(), 16),
            StartPageFactory.checkNotNull(pageDeps.featureProvider.get(), 17),
            StartPageFactory.checkNotNull(pageDeps.placesProvider.get(), 18),
            StartPageFactory.checkNotNull(pageDeps.locationProvider.get(), 19),
            StartPageFactory.checkNotNull(pageDeps.loginProvider.get(), 20),
            StartPageFactory.checkNotNull(pageDeps.mapProvider.get(), 21),
            StartPageFactory.checkNotNull(pageDeps.taskProvider.get(), 22),
            pageDeps.startPageProvider,
            pageDeps.cardStoreProvider,
            pageDeps.directionsProvider,
            StartPageFactory.checkNotNull(pageDeps.startPageConfigProvider.get(), 26),
            StartPageFactory.checkNotNull(pageDeps.dataProvider.get(), 27),
            StartPageFactory.checkNotNull(pageDeps.flagProvider.get(), 28));
    EventBus obj = this.eventBus;
    StartPageHolder startPageHolder = this.eventHandler;
    // Registers startPageHolder with a PlaceNameSubscriber for AppEvent that is delivered on
    // ThreadType.UI_THREAD, so AppEvent handling reaches this fragment on the UI thread.
    fn handlers = new gf<>();
    handlers.a(AppEvent.class,
            new PlaceNameSubscriber(AppEvent.class, startPageHolder, ThreadType.UI_THREAD));
    obj.registerHandlers(startPageHolder, (ge) handlers.a());
  }

  @Override
  public final void t() {
    // Passes the same holder that b() registered to eventBus.postQuietly before the base class
    // runs.
    eventBus.postQuietly(eventHandler);
    super.t();
  }

  @Override
  protected final void C() {
    ((StartPageListener2) FragmentInjectUtil.findFragmentComponent(this))
        .bindPage(this);
  }

  /**
   * Builds three layouts in order: the TabSwipeNavigatorLayout root, the StartPageItemBinder
   * header and the RoverPageLayout page. Each one takes the same two-branch step: if viewBinder.d
   * yields a holder, its view goes to viewBinder.c with the container; otherwise a new one is
   * built through viewBinder.b and wrapped. Only the root view is returned.
   */
  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dh viewBinder = this.viewBinder;
    TabSwipeNavigatorLayout navigatorLayout = new TabSwipeNavigatorLayout();
    dg scrollRenderer = viewBinder.d.a(navigatorLayout);
    if (scrollRenderer != null) {
      viewBinder.c.a(container, scrollRenderer.a.g, false);
    }
    if (scrollRenderer == null) {
      cy boundView = viewBinder.b.a(navigatorLayout, container, false, true, null);
      scrollRenderer = new dg<>(boundView);
      boundView.a(scrollRenderer);
    }
    scrollRenderer.a(new NoOpDiListenerOne());
    dh headerBinder = this.viewBinder;
    StartPageItemBinder headerLayout = new StartPageItemBinder();
    dg headerHolder = headerBinder.d.a(headerLayout);
    if (headerHolder != null) {
      headerBinder.c.a(container, headerHolder.a.g, false);
    }
    if (headerHolder == null) {
      cy boundView = headerBinder.b.a(headerLayout, container, false, true, null);
      headerHolder = new dg<>(boundView);
      boundView.a(headerHolder);
    }
    // The header is kept in a field because e(), a(View) and updateHeaderPosition callers need its
    // view later; it is bound to the presenter's page model.
    headerRenderer = headerHolder;
    headerRenderer.a(presenter.getStartPageModel());
    dh pageBinder = this.viewBinder;
    RoverPageLayout pageLayout = new RoverPageLayout();
    dg pageRenderer = pageBinder.d.a(pageLayout);
    if (pageRenderer != null) {
      pageBinder.c.a(container, pageRenderer.a.g, false);
    }
    if (pageRenderer == null) {
      cy boundView = pageBinder.b.a(pageLayout, container, false, true, null);
      pageRenderer = new dg<>(boundView);
      boundView.a(pageRenderer);
    }
    // The page layout is bound to the presenter itself, unlike the header, which is bound to the
    // presenter's model.
    pageRenderer.a(presenter);
    // The card list is looked up inside the page view by key, so the page layout must contain a
    // RecyclerView under CARD_RECYCLER_KEY.
    cardRecycler = ed.a(pageRenderer.a.g,
        TabSwipeNavigatorLayout.CARD_RECYCLER_KEY, RecyclerView.class);
    RecyclerView recycler = cardRecycler;
    StartPageScrollListener scrollListener = new StartPageScrollListener(this);
    // The listener list is created when absent so that StartPageScrollListener can be appended
    // without replacing listeners added earlier.
    if (recycler.O == null) {
      recycler.O = new ArrayList<>();
    }
    recycler.O.add(scrollListener);
    // The navigator is found in the root view, not the page view; the page view is then placed
    // inside it as content.
    this.swipeNavigator = ed.a(scrollRenderer.a.g,
        TabSwipeNavigatorLayout.SWIPE_NAVIGATOR_KEY, TabSwipeNavigatorView.class);
    TabSwipeNavigatorView swipeNavigator = this.swipeNavigator;
    View pageView = pageRenderer.a.g;
    // Two separate footer views are needed, one for each side, because a single view can have only
    // one parent.
    View previousPlaceholder = createFooterView(container);
    View nextPlaceholder = createFooterView(container);
    swipeNavigator.contentView = pageView;
    swipeNavigator.previousPlaceholder = previousPlaceholder;
    swipeNavigator.nextPlaceholder = nextPlaceholder;
    swipeNavigator.swipeListener = this;
    // Runs only while the navigator has no page change listener, so the adapter and listener are
    // installed once for each navigator; over-scroll mode 1 is
    // View.OVER_SCROLL_IF_CONTENT_SCROLLS.
    if (swipeNavigator.pageChangeListener == null) {
      swipeNavigator.setOverScrollMode(1);
      swipeNavigator.setAdapter(new TabPagerAdapter(swipeNavigator));
      swipeNavigator.pageChangeListener = new TabPageChangeListener(swipeNavigator);
      swipeNavigator.a(swipeNavigator.pageChangeListener);
    }
    return scrollRenderer.a.g;
  }

  /**
   * Builds a SolidColorLayout with the same two-branch step as a() and binds it to a no-op
   * listener; a() calls it twice for the previous and next placeholders.
   */
  private final View createFooterView(ViewGroup parent) {
    dh viewBinder = this.viewBinder;
    SolidColorLayout footerLayout = new SolidColorLayout();
    dg footerRenderer = viewBinder.d.a(footerLayout);
    if (footerRenderer != null) {
      viewBinder.c.a(parent, footerRenderer.a.g, false);
    }
    if (footerRenderer == null) {
      cy boundView = viewBinder.b.a(footerLayout, parent, false, true, null);
      footerRenderer = new dg<>(boundView);
      boundView.a(footerRenderer);
    }
    footerRenderer.a(new NoOpDiListenerTwo());
    return footerRenderer.a.g;
  }

  /**
   * A null result marks a result as pending. A CameraViewportRequest is applied at once and ends
   * the pending state through onStop. A StartPageViewport is only stored, because e() turns it
   * into a toast. Any other type is logged and dropped.
   */
  @Override
  public final void setResult(@Nullable Object result) {
    if (result != null) {
      if (result instanceof CameraViewportRequest) {
        CameraViewportRequest request = (CameraViewportRequest) result;
        applyPageState(request.viewport, request.camera, request.label, null);
        eventsProvider.get().onStop();
        pendingResult = false;
      } else if (result instanceof StartPageViewport) {
        pendingMapResult = (StartPageViewport) result;
      } else {
        Logger.logMessage("Received unknown resuls value: %s", result);
      }
    } else {
      pendingResult = true;
    }
  }

  /**
   * Applies the given viewport, camera position, label and stop to the page model and
   * refreshes the page.
   */
  private final void applyPageState(LatLngBounds2 viewport,
                                    @Nullable CameraPosition camera,
                                    @Nullable String label,
                                    @Nullable StopRecord io) {
    // Every model change is made under a lock on pageModel, so other code that locks the model
    // never sees a half-applied state.
    synchronized (pageModel) {
      if (camera != null) {
        pageModel.setCameraPosition(camera);
      }
      // The viewport and stop are always replaced, even with null, whereas the camera is kept
      // unless a new one is given.
      pageModel.setCameraState(viewport);
      pageModel.setIo(io);
      // Overrides are stripped before the refresh, and the label is set only after it, so the
      // refresh runs without any label.
      pageModel.stripDhOverrides();
      pageCoordinator.refresh();
      if (label != null) {
        pageModel.setDhId(label);
      }
      pageModel.setExpanded(true);
    }
    ed.a(presenter.getStartPageModel());
  }

  @Override
  public final void g() {
    // Detaches the tracker that e() attached, so the tracker stops following this card list.
    scrollTracker.detach(cardRecycler);
    super.g();
  }

  @Override
  public final void e() {
    super.e();

    // Disable animation.
    cardRecycler.setItemAnimator(null);

    // Without landscape support, portrait (orientation 1) is forced; the locked flag makes sure
    // the original orientation is saved only once, so calling e() again cannot overwrite it with
    // the forced value.
    if (!AppFlags.from(activity).supportsLandscape) {
      ActivityHelper orientationLocker = this.orientationLocker;
      if (!orientationLocker.locked) {
        orientationLocker.savedOrientation = orientationLocker.activity.getRequestedOrientation();
        orientationLocker.locked = true;
      }
      orientationLocker.activity.setRequestedOrientation(1);
    }

    // A result that was still pending before this point is reported as started; f() or setResult
    // later pairs it with onStop.
    if (pendingResult) {
      eventsProvider.get().onStart();
    }
    // Restores the model's saved camera with durationMillis 0, so the map jumps to it without
    // animation.
    if (pageModel.getLayerInfo() != null) {
      MapController mapController = this.mapController;
      CameraUpdate cameraUpdate = CameraUpdateFactory.fromCameraPosition(pageModel.getLayerInfo());
      cameraUpdate.durationMillis = 0;
      mapController.addVisualWithOptions(cameraUpdate, null);
    }
    updateNavigatorState(/* animateScroll */ false);
    this.uiEventLogger.logPageView(this);

    // Only when the selected tab exists in the model is the updater's logger reset and keyed to
    // that tab's analytics; otherwise the logger is left as it was.
    StartPageCardUpdater pc = pageCoordinator;
    StartPageModel model = pc.startPageModel;
    TabEntry currentTabEntry = model.getTab(model.getSelectedTabName());
    if (currentTabEntry != null) {
      pc.eventLogger2.reset();
      pc.eventLogger2.keyFor(currentTabEntry.analytics);
    }
    // The adapter must be set before start() so the updater has somewhere to put cards; f() calls
    // stop() to pair with this.
    pageCoordinator.setAdapter(eventsProvider.get().getAdapter());
    pageCoordinator.start();

    // Builds the page configuration: not full screen, the header as content at FULL_HEIGHT peek,
    // the view from q() as overlay (hasOverlay only when that view is non-null), the shared slide
    // animator, and this fragment as delegate.
    rootView = headerRenderer.a.g;
    PopupLifecycleListener pageManager = this.pageManager;
    PageBuilder pageBuilder = new PageBuilder();
    PageConfig config = pageBuilder.config;
    config.initialState = null;
    config.initialStateSet = true;
    config.fullScreen = false;
    View headerView = headerRenderer.a.g;
    int peekHeight = PeekHeight.FULL_HEIGHT;
    PageConfig contentConfig = pageBuilder.config;
    contentConfig.contentView = headerView;
    contentConfig.peekHeight = peekHeight;
    View overlayView = q();
    PageConfig overlayConfig = pageBuilder.config;
    overlayConfig.overlayView = overlayView;
    overlayConfig.overlayViewSet = true;
    if (overlayView != null) {
      overlayConfig.hasOverlay = true;
    }
    SlideAnimator animator = SlideAnimator.slideAnimator;
    PageConfig animatorConfig = pageBuilder.config;
    animatorConfig.animator = animator;
    animatorConfig.animatorSet = true;
    animatorConfig.delegate = this;
    pageManager.removePopup(pageBuilder.build());
    // Scroll changes on the card list go to StartPageViewCallback while the fragment is between
    // e() and g().
    scrollTracker.attach(activity,
        cardRecycler, new StartPageViewCallback(this));

    // Turns a stored map result into a toast offering to update the location. The stop record is
    // parsed only when cached response data exists, and otherwise the stop is null. Clicking the
    // button carries the camera, viewport and stop into LogUeClickListener. The field is cleared
    // whether or not a toast could be created, so the offer is made at most once.
    StartPageViewport pendingMapResult = this.pendingMapResult;
    if (pendingMapResult != null) {
      LatLngBounds2 viewport = pendingMapResult.location;
      CameraPosition camera = pendingMapResult.viewport;
      SerializableProto serialized = pendingMapResult.cachedResponse;
      dp parser = (dp) StopRecord.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      StopRecord defaultRecord = StopRecord.DEFAULT_INSTANCE;
      StopRecord io = (StopRecord) (serialized != null ? serialized.parseValue(parser, defaultRecord) : null);
      com.google.android.libraries.view.toast.c toast =
          com.google.android.libraries.view.toast.a.a(toastManager);
      if (toast != null) {
        EventLogger uiEventLogger = this.uiEventLogger;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = com.google.common.logging.aq.ZV;
        Ue3LoggingParams params = paramsBuilder.build();
        // This check only logs; the impression is logged either way, and clientLeafVe is always
        // set just above.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        uiEventLogger.logImpression(params);
        Object[] formatArgs = new Object[0];
        toast.h = toast.b.getString(R.string.ROVER_UPDATE_LOCATION_WITHOUT_LOCATION_NAME,
            formatArgs);
        String ok = i().getString(
            R.string.ROVER_UPDATE_LOCATION_CONFIRMATION
        ).toUpperCase(Locale.getDefault());
        LogUeClickListener clickListener = new LogUeClickListener(this, camera, viewport, io);
        // The toast accepts at most 3 buttons; a fourth throws IllegalStateException.
        if (toast.a.size() >= 3) {
          String message = com.google.common.a.ct.a("You can only add %s buttons.", 3);
          throw new IllegalStateException(message);
        }
        toast.a.add(new com.google.android.libraries.view.toast.f(ok, clickListener, 0));
        com.google.android.libraries.view.toast.d duration =
            com.google.android.libraries.view.toast.d.LONG;
        if (duration == null) {
          throw new NullPointerException();
        }
        toast.d = duration;
        com.google.android.libraries.view.toast.q queue = toast.g.f;
        com.google.android.libraries.view.toast.a shownToast =
            new com.google.android.libraries.view.toast.a(toast);
        shownToast.j.a(shownToast);
      }
      this.pendingMapResult = null;
    }

    // The survey delay comes from the server parameters, so the runnable's timing can change
    // without changing this code.
    scheduler.executeDelayed(new RoverPageRunnable(this), ThreadType.UI_THREAD,
        configProvider.getSurveyParameters().surveyDelay);
  }

  /**
   * Moves the camera to the given position, if any, and then handles the result.
   *
   * @param layerInfo The camera position to move to.
   * @param viewport The viewport of the result.
   * @param placeName The name of the place that should be displayed.
   * @param log The stop of the result.
   */
  final void onResultReceived(@Nullable CameraPosition layerInfo,
                           @Nullable LatLngBounds2 viewport,
                           @Nullable String placeName,
                           @Nullable StopRecord log, @Nullable ControlPosition trigger) {
    if (layerInfo != null) {
      MapController mapController = this.mapController;
      CameraUpdate cameraUpdate = CameraUpdateFactory.fromCameraPosition(layerInfo);
      cameraUpdate.durationMillis = 1;
      mapController.addVisualWithOptions(cameraUpdate,
          new StartPageCallbackImpl(this, layerInfo, viewport, placeName, log, trigger));
    } else {
      handleResultWhenVisible(layerInfo, viewport, placeName, log, trigger);
    }
  }

  /**
   * Applies the result to the page if the fragment is resumed.
   */
  final void handleResultWhenVisible(@Nullable CameraPosition layerInfo,
      @Nullable LatLngBounds2 viewport,
      @Nullable String placeName,
      @Nullable StopRecord log, @Nullable ControlPosition trigger) {
    if (resumed) {
      uiEventLogger.logPageView(this);
      if (trigger != null) {
        PageToken pageToken = (trigger.bitField0_ & 1) != 0
            ? new PageToken(trigger.pageToken_) : PageToken.EMPTY;
        pageModel.setPageToken(pageToken);
      }
      applyPageState(viewport, layerInfo, placeName, log);
      // Wait for the redraw to finish before responding.
      cardRecycler
          .getViewTreeObserver()
          .addOnPreDrawListener(preDrawListener);
    }
  }

  /**
   * Updates the position and the content alpha of the header bar depending on the contents of
   * {@link #cardRecycler} card-list.
   *
   * @param animations if {@code true} then this update is allowed to be animated
   */
  static void updateHeaderPosition(Context context, RecyclerView cardRecycler,
      View headerRenderer, boolean animations) {
    // The header height is the bottom bar style value minus the top bar style value for this
    // context.
    int headerHeight = StartPageItemBinder.bottomBarStyle.c(context)
        - StartPageItemBinder.topBarStyle.c(context);
    el layoutManager = (android.support.v7.widget.cu) cardRecycler.y;
    android.support.v7.widget.bi childHelper = layoutManager.i;
    int cardListOffsetY;
    // When the count taken from childHelper is positive, the offset is the top of child 0; an
    // empty list gives 0.
    if ((childHelper != null ? childHelper.b.a() - childHelper.c.size() : 0) > 0) {
      View firstChild = layoutManager.c(0);
      if (firstChild != null) {
        cardListOffsetY = firstChild.getTop();
      } else {
        cardListOffsetY = -2147483647;
      }
    } else {
      cardListOffsetY = 0;
    }

    View headerContent = ed.a(headerRenderer, StartPageItemBinder.cardLayoutKey);

    // The header never sits higher than headerHeight. For example, with headerHeight 120, a first
    // card at 40 gives 120, and a card at 300 gives 300.
    int offset = Math.max(cardListOffsetY, headerHeight);
    // The non-animated path cancels any running animation first, so that a late animation cannot
    // overwrite the position set directly.
    if (animations) {
      headerRenderer.animate()
          .translationY(offset)
          .setDuration(150L);
    } else {
      headerRenderer.animate()
          .cancel();
      headerRenderer.setTranslationY(offset);
    }

    float alpha;
    // A first card below half the header height gives full alpha. For example, with headerHeight
    // 120, an offset of 80 gives 1, and an offset of 50 gives 0.
    if (cardListOffsetY <= headerHeight / 2) {
      if (cardListOffsetY >= headerHeight) {
        float top = cardListOffsetY;
        alpha = 2.0F - (top + top) / headerHeight;
      } else {
        alpha = 0.0F;
      }
    } else {
      alpha = 1.0F;
    }

    if (animations) {
      headerContent.animate()
          .alpha(alpha)
          .setDuration(150L);
    } else {
      headerContent.animate().cancel();
      headerContent.setAlpha(alpha);
    }
  }

  @Override
  protected final void a(View view) {
    // Makes the header text important for accessibility (1) just long enough to send
    // TYPE_VIEW_FOCUSED (8), then restores the previous setting, so the header is announced
    // without a lasting change to accessibility.
    View textView = ed.a(headerRenderer.a.g, StartPageItemBinder.cardTextLayoutKey);
    int importantForAccessibility = textView.getImportantForAccessibility();
    textView.setImportantForAccessibility(1);
    textView.sendAccessibilityEvent(8);
    textView.setImportantForAccessibility(importantForAccessibility);
    super.a(view);
  }

  @Override
  public final void f() {
    // The updater is stopped first, undoing the start() in e().
    pageCoordinator.stop();

    // A result still pending here is closed with an onStart and onStop pair, so every pending
    // result is reported as both started and stopped.
    if (pendingResult) {
      eventsProvider.get().onStart();
      eventsProvider.get().onStop();
      pendingResult = false;
    }
    toastManager.a(com.google.android.libraries.view.toast.m.e);

    if (!AppFlags.from(activity).supportsLandscape) {
      ActivityHelper orientationLocker = this.orientationLocker;
      // The saved orientation is restored only if e() locked it, and unlocking lets the next e()
      // save the orientation again.
      if (orientationLocker.locked) {
        orientationLocker.locked = false;
        orientationLocker.activity.setRequestedOrientation(orientationLocker.savedOrientation);
      }
    }

    super.f();
  }

  @Override
  public final void e(Bundle outState) {
    // These three keys must match the keys that restoreState reads; the account is stored as a
    // plain string.
    super.e(outState);
    stateSaver.writeToBundle(outState, "argkey-odelay-state", pageModel);
    outState.putString("argkey-account", accountName);
    stateSaver.writeToBundle(outState, "argkey-hmv-result", pendingMapResult);
  }

  @Override
  public final com.google.common.logging.aq A() {
    return com.google.common.logging.aq.ZT;
  }

  /**
   * Returns a card rule when bit 0x8000 of the action is set, otherwise null.
   */
  @Override
  @Nullable
  public final CardRule findRule(CardActionProto adaptationAttrs) {
    // 0x8000 equals 32768, so the test is whether bit 15 is set; each call builds a new
    // StartPageCardAdapter.
    return (adaptationAttrs.bitField0_ & 0x8000) == 32768
        ? new StartPageCardAdapter(this, cardFactoryProvider) : null;
  }

  /**
   * Updates the tab state of the swipe navigator.
   */
  final void updateNavigatorState(boolean wasSelected) {
    boolean hasPrev = false;
    boolean hasNext = false;
    if (resumed) {
      CarouselModel carouselModel = presenter.getStartPageModel().carousel;
      hasPrev = carouselModel.selectedIndex > 0;
      hasNext = carouselModel.hasNextCard();
      if (configProvider.getOdelayParameters().tabSwipeEnabled) {
        swipeNavigator.updateTabs(hasPrev, hasNext, wasSelected);
      } else {
        swipeNavigator.updateTabs(false, false, wasSelected);
      }
    }
  }

  /**
   * Logs the swipe and selects the adjacent tab.
   */
  @Override
  public final void onEdgeNavigate(boolean previous) {
    if (resumed) {
      com.google.common.logging.directions.DirectionalMovement movement = previous ? com.google.common.logging.directions.DirectionalMovement.LEFT
          : com.google.common.logging.directions.DirectionalMovement.RIGHT;
      EventLogger uiEventLogger = this.uiEventLogger;
      UserActionEvent actionEvent =
          new UserActionEvent(com.google.common.logging.directions.bw.SWIPE, movement);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = com.google.common.logging.aq.ZM;
      Ue3LoggingParams params = paramsBuilder.build();
      if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      uiEventLogger.logUserAction(actionEvent, params);

      CarouselModel carouselModel = presenter.getStartPageModel().carousel;
      if (previous) {
        if (carouselModel.hasNextCard()) {
          carouselModel.cards.get(carouselModel.selectedIndex + 1).select();
        }
      } else {
        Boolean hasPrevCard = carouselModel.selectedIndex > 0;
        if (hasPrevCard) {
          carouselModel.cards.get(carouselModel.selectedIndex - 1).select();
        }
      }
    }
  }

  /** Handles an update of the swipe navigator when swiping. */
  @Override
  public final void onSwipeProgress(float progress) {
    if (resumed) {
      CarouselModel carouselModel = presenter.getStartPageModel().carousel;
      carouselModel.positionOffset = progress;
      ed.a(carouselModel);
    }
  }

  /** Resets the redraw flag and refreshes the page once it is drawn. */
  @Override
  public final void onResponse(Detail controlMessage) {
    // The flag is cleared even when the fragment is not resumed, so a late response still ends the
    // pending redraw.
    pendingRedraw = false;
    if (resumed) {
      cardRecycler.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      updateNavigatorState(false);
    }
  }

  @Override
  public final dk B() {
    return A();
  }

  @Override
  public final boolean D() {
    return true;
  }

  /**
   * Returns true only when the bundle is non-null and holds a readable page model. An IOException
   * is logged and leaves pageState null, giving false, but pendingMapResult may already have been
   * assigned by then. The account is read only on success.
   */
  private final boolean restoreState(BundleStateStore saver, Bundle bundle) {
    boolean result;
    if (bundle != null) {
      StartPageModel pageState = null;
      try {
        pageState = saver.readFromBundle(StartPageModel.class, bundle, "argkey-odelay-state");
        pendingMapResult = saver.readFromBundle(StartPageViewport.class, bundle,
            "argkey-hmv-result");
      } catch (IOException e) {
        Logger.logMessage("Corrupt storage data: %s", e);
      }
      if (pageState != null) {
        pageModel.copyFrom(pageState);
        accountName = bundle.getString("argkey-account");
        result = true;
      } else {
        result = false;
      }
    } else {
      result = false;
    }
    return result;
  }
}
