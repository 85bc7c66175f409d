/*
 * Hosts a swipeable pager of place cards inside a bottom sheet and keeps the pager, the map
 * camera, the selected place and the sheet state in step. The fragment callbacks run in a set
 * order: b builds helpers and subscribes to hotel events, a inflates or reuses the pager and
 * creates the camera and card controllers, e loads the places, aligns the pager, picks a sheet
 * state and hands everything to showPlacePage, and f undoes e's registrations. Pager positions and
 * place indices differ by one whenever hasHeaderPage is set, so each lookup subtracts that offset
 * first. Subclasses supply the places, the title, the viewport and the list provider.
 */
package com.google.android.apps.gmm.place;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.action.ActionContext;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.defaults.DirectionsButton;
import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.defaults.DirectionsState;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithPromoLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.camera.PeekCameraController;
import com.google.android.apps.gmm.base.camera.PlaceCardController;
import com.google.android.apps.gmm.base.camera.PlaceSliderListener;
import com.google.android.apps.gmm.base.camera.PlaceSliderLogger;
import com.google.android.apps.gmm.base.placepage.PlacemarkResolver;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.placemarks.PlacemarkListProvider;
import com.google.android.apps.gmm.base.placepage.placemarks.PlacemarkOverride;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.viewmodel.FooterViewModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.hotels.api.HotelPricesListener;
import com.google.android.apps.gmm.hotels.api.HotelSearchEvent;
import com.google.android.apps.gmm.hotels.api.HotelSearchService;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.geometry.GeoPoint;
import com.google.android.apps.gmm.map.api.geometry.Viewport;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.m.listener.TileLayerController;
import com.google.android.apps.gmm.map.m.listener.TileLayerListener;
import com.google.android.apps.gmm.map.tiles.data.TileLayerSpec;
import com.google.android.apps.gmm.mylocation.api.MyLocationControllerFactory;
import com.google.android.apps.gmm.mylocation.api.MyLocationUiController;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.apps.gmm.place.api.PageViewFactory;
import com.google.android.apps.gmm.place.api.PlaceCardHost;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.api.PlaceSelectionRequest;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.place.timeline.api.TimelineCalendar;
import com.google.android.apps.gmm.reporting.api.ActivityCategory;
import com.google.android.apps.gmm.reporting.api.ActivityController;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.streetview.thumbnail.impl.DefaultThumbnailModel;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.NoOpAction;
import com.google.android.apps.gmm.util.actions.PendingAction;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;

import dagger.Lazy;
import f.meta.Nullable;
import f.provide.Inject;
import f.provide.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Abstract base class for the fragments that hold {@link PlacePageView}s for one or more places.
 */
public abstract class BasePlacePageFragment extends BaseFragment
    implements PlaceCardHost {

  @Inject public MarkerManager mapView;

  @Inject public Provider<DirectionsState> stateProvider;

  @Inject public Executor backgroundExecutor;

  /**
   * Saved under "shouldSuppressMiniMap" by e(Bundle) and read back in b, so it survives recreation
   * of the fragment.
   */
  public boolean suppressMiniMap;

  @Inject public SheetController cardViewFactory;

  @Inject public SheetPositionHelper cardLayoutManager;

  @Inject public DefaultThumbnailModel streetViewThumbnailCache;

  @Inject public ExecutorProvider threadChecker;

  @Inject public ActivityController clearcutLogger;

  @Inject public PopupLifecycleListener svr;

  @Inject public dh viewBinder;

  /**
   * The view responsible for handling the swipe logic between place cards.
   */
  public PlacePageViewPager pageViewPager;

  @Inject public TimelineCalendar timelineEnabled;

  /**
   * Built in b. a reads its expandingState to seed the slider, and e reads that state and then
   * clears it.
   */
  private ExpandingStateHolder pageFragmentHelper;

  /**
   * Filled from placeEventsProvider in b. e starts it, f stops it, and selectPlacemark sends place
   * requests through it.
   */
  @Nullable private PlaceCardPresenter placeNavigator;

  @Inject public Activity activity;

  public PageView headerAdapter;

  @Inject public ActionQueue dispatcherFactory;

  @Inject public ServerParameters networkMonitor;

  @Inject public DirectionsButtonFactory bottomSheetFactory;

  @Inject public MyLocationControllerFactory myLocationController;

  /**
   * The binding of the footer shown below the place cards.
   */
  public dg<FooterViewModel> cardBinding;

  @Inject public EventBus eventBus;

  @Inject public HotelSearchService hotelsManager;

  @Inject public Lazy<HereManager> iamHereManagerLazy;

  @Inject public TileLayerController mapListenerRegistry;

  @Inject public PlaceSliderLogger selectionModel;

  /**
   * When true, pager item 0 is a header page, so pager position p maps to place index p - 1. f
   * resets it to false.
   */
  public boolean hasHeaderPage;

  @Inject public MapController mapCamera;

  @Inject public MapEventDispatcher placemarkEventBus;

  @Inject public Provider<PlaceCardPresenter> placeEventsProvider;

  /**
   * Most methods below read it without a null check, so it must be set before e runs.
   */
  public PlacemarkList placemarkList;

  @Inject public PageViewFactory placeCardMaker;

  public PeekCameraController cardPresenter;

  @Inject public EventLogger ueLogger;

  public PlaceCardController placeCardsPresenter;

  /**
   * Created in a from the pager and the initial sheet state. bindPageView reads its currentState,
   * and showPlacePage passes it to the builder as the page state controller.
   */
  private PlaceSliderListener pageState;

  /**
   * Fetched again from stateProvider on each e. showPlacePage uses it as the search box model when
   * no custom header view exists.
   */
  private DirectionsState currentPlacemarkState;

  @Inject public Lazy<MapCamera> mapEngineProvider;

  @Inject public ClockProvider clientExperiments;

  @Inject public LayoutBounds layoutChooser;

  /**
   * The pager wrapped in a frame layout by FabSpecs. showPlacePage passes it as the sheet header
   * container under R.id.header.
   */
  private ViewGroup fabContainer;

  /**
   * Created in b with myLocationController. It maps each place reference to the
   * MyLocationUiController that bindPageView and selectPlacemark use, and it is started in e and
   * stopped in f.
   */
  private PlaceMyLocationCache pageLifecycleHelper;

  /**
   * Receives HotelSearchEvent on the UI thread from b until t unregisters it.
   */
  private final PlaceStateHolder hotelsListener = new PlaceStateHolder(this);

  public final HotelPricesListener hotelsCallbacks = new PlaceLoadCallback(this);

  private final MapTapListener placemarkUpdater = new PlaceDismissTouchListener(this);

  /**
   * Gates the pager and sheet logic in e. When false, e leaves the pager where it is and opens the
   * sheet HIDDEN.
   */
  public boolean allowPagerUpdates = true;

  /**
   * Starts as a no-op so that the first schedule call in e and the cancel check in f always have
   * an action to work with.
   */
  private PendingAction updateScheduler = new NoOpAction();

  /**
   * Set true at the start of e and false at its end. The block in e that needs it false therefore
   * runs only while it is false.
   */
  private boolean isResumingPage = false;

  /**
   * Gets marker and map object events, registered in e and unregistered in f.
   */
  private final PlaceHolder mapEventHandler = new PlaceHolder(this);

  private final TileLayerListener mapLayerListener = new PlaceMapStateListener(this);

  /**
   * Drops the pager and its wrapper only while the fragment is inactive. The next call to a then
   * sees a null pager and inflates a new one instead of reusing it.
   */
  @Override
  public final void onLowMemory() {
    if (!isActive && this.pageViewPager != null) {
      this.pageViewPager = null;
      this.fabContainer = null;
    }
  }

  /**
   * Copies the slider's current state onto the card. When a place reference is given, it also
   * attaches the card presenter's state to the location UI that belongs to that reference.
   * pageState must already have been created by a.
   */
  final void bindPageView(PlacePageView pageView, ResultCallback<Place> placemarkRef) {
    if (pageView != null) {
      pageView.setViewState(pageState.currentState);
      if (placemarkRef != null) {
        MyLocationUiController myLocationUi = pageLifecycleHelper.getLocation(placemarkRef);
        if (pageView instanceof PlacePageView) {
          PlacePagePresenter model = pageView.placeModel;
          if (model != null) {
            myLocationUi.attachCard(model.state);
          }
        }
      }
    }
  }

  /**
   * Runs once per creation, before a and e. It sets up the location cache, restores
   * suppressMiniMap, takes a presenter and subscribes hotelsListener.
   */
  @Override
  public void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);

    this.pageLifecycleHelper = new PlaceMyLocationCache(true, myLocationController);

    // With no saved bundle the flag is read from k instead, so a fresh start still gets a value.
    this.suppressMiniMap = (savedInstanceState == null ? k : savedInstanceState)
        .getBoolean("shouldSuppressMiniMap");

    this.placeNavigator = placeEventsProvider.get();

    EventBus eventBus = this.eventBus;
    PlaceStateHolder hotelsListener = this.hotelsListener;
    // The handler map ties HotelSearchEvent to hotelsListener on the UI thread. t removes the
    // registration.
    fn handlers = new gf<>();
    handlers.a(HotelSearchEvent.class,
        new PlaceDataSubscriber(HotelSearchEvent.class, hotelsListener, ThreadType.UI_THREAD));
    eventBus.registerHandlers(hotelsListener, (ge) handlers.a());

    // Location history is requested only when the timeline is enabled.
    if (timelineEnabled.isEnabled()) {
      this.clearcutLogger.requestCategories(en.a(ActivityCategory.LOCATION_HISTORY));
    }

    y host;
    // The helper gets the host's context, or null when there is no host yet.
    this.pageFragmentHelper = new ExpandingStateHolder(
        (host = this.z_3) != null ? (s) host.a : null, this, this.cardViewFactory);
  }

  /**
   * Undoes the event bus registration from b before calling super.
   */
  @Override
  public final void t() {
    this.eventBus.unregister(this.hotelsListener);
    super.t();
  }

  /**
   * Always returns null; the pager reaches the screen through showPlacePage, which sets it as the
   * content view. On later calls the existing pager is only told that its pages changed. The
   * header, camera controller, slider and card controller are rebuilt on every call.
   */
  @Override
  @Nullable
  public final View a(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    if (this.pageViewPager != null) {
      this.pageViewPager.notifyPagesChanged();
    } else {
      // The cached inflater F is created on first use through c(null).
      LayoutInflater inflater2 = F;
      if (inflater2 == null) {
        F = c(null);
        inflater2 = F;
      }

      this.pageViewPager = (PlacePageViewPager) inflater2.inflate(R.layout.search_place_page, null);
      PlacePageViewPager viewPager = this.pageViewPager;
      PlacePagerListener pagerListener = new PlacePagerListener(this);
      // The pager's place adapter can be set only once, and a second assignment throws
      // IllegalStateException. The check after the assignment guards against a null listener.
      if (viewPager.placePagerAdapter != null) {
        throw new IllegalStateException();
      }
      viewPager.placePagerAdapter = pagerListener;
      if (viewPager.placePagerAdapter == null) {
        throw new IllegalStateException();
      }
      viewPager.setAdapter(new PlacePageAdapter(viewPager));

      this.fabContainer = FabSpecs.wrapInFrameLayout(this.pageViewPager);

      dh binder = this.viewBinder;
      FooterWithPromoLayout footer = new FooterWithPromoLayout();
      // An existing binding for the footer is reused and re-attached through binder.c. Only when
      // none exists is a new dg built and tied to its properties.
      dg binding = binder.d.a(footer);
      if (binding != null) {
        binder.c.a(null, binding.a.g, true);
      }
      if (binding == null) {
        cy properties = binder.b.a(footer, null, true, true, null);
        binding = new dg<>(properties);
        properties.a(binding);
      }
      this.cardBinding = binding;
    }

    this.headerAdapter = this.placeCardMaker.createView(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    this.cardPresenter = new PeekCameraController(this, this.mapCamera, this.mapView,
        this.backgroundExecutor, this.cardLayoutManager, this.layoutChooser, this.activity,
        this.mapEngineProvider, this.dispatcherFactory);
    ExpandingStateHolder stateHolder = this.pageFragmentHelper;
    // Prefers a sheet state held over by the helper. Without one it reads the sheet's current
    // state from the scroll controller's sheet view.
    SheetState initialState = stateHolder.expandingState;
    if (initialState == null) {
      initialState = stateHolder.scrollController.getSheetView().getSheetState();
    }
    this.pageState = new PlaceSliderListener(this.pageViewPager, this.selectionModel,
        this.cardPresenter, initialState, this.eventBus);
    this.placeCardsPresenter = new PlaceCardController(this.pageState, this.cardPresenter, true,
        this.mapCamera, this.mapView, this.activity, this.cardLayoutManager, this.networkMonitor,
        this.eventBus);
    return null;
  }

  /**
   * Fills pageBuilder with the header, footer, toolbar, sheet settings, content pager, places and
   * map options, then shows the result through svr. sheetState picks between a visible sheet with
   * header and policies and a hidden sheet that only shows a directions header model.
   */
  final void showPlacePage(SheetState sheetState, PageBuilder pageBuilder) {
    this.pageViewPager.setPadding(0, 0, 0, 0);
    BottomSheetState state = pageBuilder.state;
    state.toolbarTitle = null;
    state.showToolbar = true;
    if (0 != 0) {
      state.fullScreen = true;
    }
    getTitle();
    getViewport();
    View headerView = headerAdapter.getView();
    BottomSheetState headerState = pageBuilder.state;
    headerState.headerView = headerView;
    headerState.headerContent = null;
    com.google.android.libraries.curvular.j.aw shadowHeight = BelowShadowLayout.SHADOW_HEIGHT;
    y host = this.z_3;
    // The top padding equals the shadow height resolved against the host's context.
    int topPadding = shadowHeight.c(host != null ? (s) host.a : null);
    pageBuilder.state.topPadding = topPadding;
    // The footer is added only when a binding exists and the sheet is visible. Its mode is set to
    // 2.
    if (cardBinding != null && sheetState != SheetState.HIDDEN) {
      pageBuilder.setFooter(cardBinding.a.g, false, null).state.footerMode = 2;
    }
    View customHeaderView = getCustomHeaderView();
    // A custom header from a subclass becomes the toolbar as an overlay. Without one, the
    // directions state is used as the search box model.
    if (customHeaderView != null) {
      BottomSheetState customState = pageBuilder.state;
      customState.customHeaderView = customHeaderView;
      customState.customHeaderType = AnimationStates.OVERLAY;
      pageBuilder.setToolbar(customHeaderView);
    } else {
      DirectionsState directionsState = this.currentPlacemarkState;
      pageBuilder.state.searchBoxModel = directionsState;
    }
    if (sheetState != SheetState.HIDDEN) {
      PageBuilder headerBuilder = pageBuilder.setHeader(fabContainer, R.id.header);
      View sheetHeaderView = headerAdapter.getView();
      BottomSheetState sheetHeaderState = headerBuilder.state;
      sheetHeaderState.headerView = sheetHeaderView;
      sheetHeaderState.headerContent = null;
      sheetHeaderState.sheetState = sheetState;
      sheetHeaderState.sheetEnabled = true;
      // fullPolicy is always STANDARD, while policy switches to WIDE on wide screens.
      SheetStatePolicy fullPolicy = SheetStatePolicy.STANDARD;
      y sheetHost = this.z_3;
      // Wide screens use a different sheet policy.
      SheetStatePolicy policy = AppFlags.from(sheetHost != null
          ? (s) sheetHost.a : null).isWideScreen ? SheetStatePolicy.WIDE
          : SheetStatePolicy.STANDARD;
      BottomSheetState policyState = headerBuilder.state;
      policyState.fullPolicy = fullPolicy;
      policyState.policy = policy;
    } else {
      // A hidden sheet has no sheet content and forces the HIDDEN state. The header view model
      // comes from bottomSheetFactory.
      BottomSheetState hiddenState = pageBuilder.state;
      hiddenState.sheetContent = null;
      hiddenState.hideSheet = true;
      SheetState hidden = SheetState.HIDDEN;
      pageBuilder.state.sheetState = hidden;
      DirectionsButton headerViewModel = bottomSheetFactory.create(this);
      pageBuilder.state.headerViewModel = headerViewModel;
    }
    PlacePageViewPager viewPager = this.pageViewPager;
    pageBuilder.state.contentView = viewPager;
    List<Place> placemarks = getPlacemarks();
    BottomSheetState listState = pageBuilder.state;
    listState.placemarks = placemarks;
    listState.mapMode = 2;
    BottomSheetState controllerState = pageBuilder.state;
    controllerState.pageStateController = pageState;
    controllerState.thumbnailModel = streetViewThumbnailCache;
    MapViewOptions options = getMapViewOptions();
    // A null result leaves the builder's own map options untouched.
    if (options != null) {
      pageBuilder.state.mapViewOptions = options;
    }
    svr.show(pageBuilder.build());
  }

  /**
   * By default the camera is kept, gestures are allowed and my location is not shown. Subclasses
   * may override this, or return null to keep the builder defaults.
   */
  @Nullable
  public MapViewOptions getMapViewOptions() {
    MapViewOptions options = MapViewOptions.create();
    options.showMyLocation = false;
    options.keepCamera = true;
    options.allowGestures = true;
    return options;
  }

  /**
   * Returns a new list in index order that the caller may change. It is empty when placemarkList
   * is null.
   */
  public List<Place> getPlacemarks() {
    List<Place> arrayList = new ArrayList<>();

    if (placemarkList != null) {
      int index = 0;
      while (index < placemarkList.getCount()) {
        final Place place = placemarkList.getPlacemark(index);
        arrayList.add(place);
        index = index + 1;
      }
    }

    return arrayList;
  }

  /**
   * On each start it refreshes directions state, loads the places, starts the navigator and the
   * location cache, and schedules a deferred task. It then aligns the pager with the list's
   * current index, selects the current place, registers map listeners, chooses the sheet state,
   * and finally calls showPlacePage.
   */
  @Override
  public void e() {
    int current = -1;
    boolean animateToCollapsed = true;
    super.e();
    this.isResumingPage = true;
    this.placemarkList.getOriginalCount();
    this.currentPlacemarkState = this.stateProvider.get();
    loadPlacemarks();
    this.placeNavigator.onStart();
    this.pageLifecycleHelper.start();

    // The new deferred task takes the place of the previous pending action, which f cancels if it
    // is still queued.
    this.updateScheduler = this.dispatcherFactory.schedule(this.updateScheduler, new PlaceDeferredTask(this));

    PlacemarkList list = this.placemarkList;
    // With a list, this needs both a current place and allowPagerUpdates. With no list,
    // allowPagerUpdates alone decides.
    if (list != null ? list.hasCurrentPlacemark() && this.allowPagerUpdates : this.allowPagerUpdates) {
      ViewPager viewPager = this.pageViewPager;
      // The pager position is offset by one when a header page is shown.
      if ((viewPager != null ? viewPager.b() - (this.hasHeaderPage ? 1 : 0) : -1)
          != this.placemarkList.getCurrentIndex()) {
        int index = this.placemarkList.getCurrentIndex();
        this.pageViewPager.setCurrentItem(index);
      } else {
        this.cardPresenter.enabled = false;
      }
    } else {
      this.cardPresenter.enabled = false;
    }
    // Activates location UI for the current place and may request its full details.
    if (this.placemarkList.hasCurrentPlacemark()) {
      PlacemarkList currentList = this.placemarkList;
      selectPlacemark(currentList.getPlacemarkRef(currentList.getCurrentIndex()));
    }

    EventBus eventBus = this.eventBus;
    PlaceHolder mapEventHandler = this.mapEventHandler;
    // Tags 0 and 1 tell the marker and map object subscriptions apart for the same handler. Both
    // are delivered on the UI thread.
    fn handlers = new gf<>();
    handlers.a(MarkerMapObject.class,
        new PlaceEventSubscriber(0, MarkerMapObject.class, mapEventHandler, ThreadType.UI_THREAD));
    handlers.a(MapObjectSpec.class,
        new PlaceEventSubscriber(1, MapObjectSpec.class, mapEventHandler, ThreadType.UI_THREAD));
    eventBus.registerHandlers(mapEventHandler, (ge) handlers.a());

    this.mapListenerRegistry.addListener(this.mapLayerListener);
    this.placemarkEventBus.addListener(this.placemarkUpdater);

    // A pager position outside 0..count-1 gives a null reference. The place is shown with
    // selection updated and the drop pin not suppressed.
    if (isActive && !this.isResumingPage) {
      PlacemarkList resumedList = this.placemarkList;
      if (resumedList != null ? resumedList.hasCurrentPlacemark() && this.allowPagerUpdates : this.allowPagerUpdates) {
        ViewPager viewPager = this.pageViewPager;
        int position;
        if (viewPager != null) {
          position = viewPager.b() - (this.hasHeaderPage ? 1 : 0);
        } else {
          position = -1;
        }
        showPlacemark(position >= 0 ? position < this.placemarkList.getCount()
            ? this.placemarkList.getPlacemarkRef(position) : null : null,
            this.placemarkList.getCurrentIndex(), true, false, false);
      }
    }

    PageBuilder pageBuilder = new PageBuilder();
    PlacemarkList sheetList = this.placemarkList;
    SheetState sheetState;
    if (sheetList != null ? sheetList.hasCurrentPlacemark() && this.allowPagerUpdates : this.allowPagerUpdates) {
      // A held-over sheet state is used once: it is taken here and cleared, so a later start falls
      // back to COLLAPSED.
      ExpandingStateHolder stateHolder = this.pageFragmentHelper;
      sheetState = stateHolder.expandingState;
      stateHolder.expandingState = null;
      ViewPager viewPager = this.pageViewPager;
      if (viewPager != null) {
        current = viewPager.b() - (this.hasHeaderPage ? 1 : 0);
      }
      ResultCallback<Place> currentRef;
      if (current >= 0) {
        if (current < this.placemarkList.getCount()) {
          currentRef = this.placemarkList.getPlacemarkRef(current);
        } else {
          currentRef = null;
        }
      } else {
        currentRef = null;
      }
      Place currentPlace;
      if (currentRef != null) {
        currentPlace = currentRef.get();
      } else {
        currentPlace = null;
      }
      // animateToCollapsed stays true only when the list is not empty, no state was held over, and
      // the current place exists and is not partial. Example: 3 places, pager on item 1 with no
      // header, no held state, full place gives true and COLLAPSED.
      if (this.placemarkList.getCount() <= 0) {
        animateToCollapsed = false;
      } else if (sheetState != null) {
        animateToCollapsed = false;
      } else if (currentPlace != null) {
        if (currentPlace.isPartial()) {
          animateToCollapsed = false;
        }
      } else {
        animateToCollapsed = false;
      }
      if (sheetState == null) {
        sheetState = SheetState.COLLAPSED;
      }
      PlaceSettleCallback settleCallback = new PlaceSettleCallback(this, animateToCollapsed);
      pageBuilder.state.stateListener = settleCallback;
      // A held-over HIDDEN state is turned into COLLAPSED, because this branch always shows the
      // sheet.
      if (sheetState == SheetState.HIDDEN) {
        sheetState = SheetState.COLLAPSED;
      }
    } else {
      // Without a current place, or with pager updates off, the sheet opens HIDDEN and a
      // transition callback listens for state changes.
      PlaceTransitionCallback transitionCallback = new PlaceTransitionCallback(this);
      pageBuilder.state.stateListener = transitionCallback;
      sheetState = SheetState.HIDDEN;
    }

    PlacePageViewPager viewPager = this.pageViewPager;
    // The header takes its model from the card at the pager's clamped position, and only when a
    // card exists there.
    if (viewPager != null
        && viewPager.getPageViewForTag(Integer.valueOf(viewPager.getClampedPosition())) != null) {
      PageView header = this.headerAdapter;
      PlacePageViewPager currentPager = this.pageViewPager;
      header.setModel(currentPager.getPageViewForTag(Integer.valueOf(currentPager.getClampedPosition()))
          .placeModel.getHeaderModel());
    }

    showPlacePage(sheetState, pageBuilder);
    this.isResumingPage = false;
  }

  /**
   * Reverses e: it unregisters the map handlers and listeners, cancels the deferred task if it is
   * still queued, clears the thumbnail, the cards and the camera target, resets the header flag,
   * and stops the navigator and the location cache.
   */
  @Override
  public void f() {
    this.eventBus.unregister(this.mapEventHandler);
    this.mapListenerRegistry.removeListener(this.mapLayerListener);
    this.placemarkEventBus.removeListener(this.placemarkUpdater);
    PendingAction pendingAction = this.updateScheduler;
    if (pendingAction.queue != null) {
      pendingAction.cancel();
    }
    this.streetViewThumbnailCache.setPlace(null);

    this.placeCardsPresenter.clear();
    this.cardPresenter.target = null;

    this.hasHeaderPage = false;

    this.placeNavigator.onStop();

    this.pageLifecycleHelper.stop();

    super.f();
  }

  /**
   * Stores the flag that b reads back on recreation.
   */
  @Override
  public void e(Bundle outState) {
    super.e(outState);
    outState.putBoolean("shouldSuppressMiniMap", this.suppressMiniMap);
  }

  /**
   * placemarkRef and the place it holds must not be null. Location UI is always activated, but a
   * full place request is sent only when the loaded place is not partial.
   */
  final void selectPlacemark(ResultCallback<Place> placemarkRef) {
    MyLocationUiController myLocationUi = pageLifecycleHelper.getLocation(placemarkRef);
    myLocationUi.activate();
    if (!placemarkRef.get().isPartial()) {
      PlaceSelectionRequest request =
          new PlaceSelectionRequest().setPlacemarkRef(placemarkRef);
      placeNavigator.requestPlace(request.build());
    }
  }

  /**
   * Applies the provider's override to the first original place, swaps in the resolved place, and,
   * when updateViews is set, rebinds every live card whose pager position changed. It does nothing
   * without an override or when the list has no original places.
   */
  public final void updateResolvedPlacemark(boolean updateViews) {
    PlacemarkListProvider listProvider = getPlacemarkListProvider();
    PlacemarkOverride placemarkOverride = listProvider.getOverride();
    if ((placemarkOverride != null) && placemarkList.getOriginalCount() != 0) {
      Place originalPlace = placemarkList.getOriginalPlacemark(0);
      Place resolvedPlace = PlacemarkResolver.resolve(activity, originalPlace, placemarkOverride,
          com.google.x.a.a.n.e, iamHereManagerLazy.get());

      if (resolvedPlace != null) {
        // Only the first original place is resolved, so a list with more than one is logged as an
        // exception while the work goes on.
        if (placemarkList.getOriginalCount() > 1) {
          Logger.logException(new RuntimeException());
        }
        // replacePlacemark returns the pager positions that now hold the resolved place. Positions
        // whose card view no longer exists are skipped.
        final List<Integer> list = placemarkList.replacePlacemark(resolvedPlace);

        if (updateViews && pageViewPager != null) {
          for (final Integer integer : list) {
            PlacePageViewPager viewPager = pageViewPager;
            int position = integer;
            PlacePageView pageView = viewPager.getPageViewForTag(Integer.valueOf(position));
            if (pageView != null) {
              ResultCallback<Place> placeRef = viewPager.placePagerAdapter.getPage(position);
              pageView.placeModel.setReady(Boolean.valueOf(true));
              PlacePagePresenter presenter = pageView.placeModel;
              if (presenter != null) {
                ResultCallback<Place> previousRef;
                // On an attached card whose reference changed, the listener and event handler
                // registrations move from the old reference to the new one. Otherwise only the
                // reference is replaced.
                if (pageView.attached && (previousRef = pageView.placemarkRef) != placeRef
                    && previousRef != null) {
                  previousRef.removeListener(pageView);
                  pageView.placeModel.unregisterHandler(pageView.eventBus);
                  pageView.placemarkRef = placeRef;
                  PlacePagePresenter model = pageView.placeModel;
                  pageView.getContext();
                  model.setPlacemarkRef(placeRef);
                  ClockProvider scheduler = pageView.referenceScheduler;
                  placeRef.addListener(pageView, scheduler.executorProvider.get());
                  pageView.placeModel.registerHandler(pageView.eventBus);
                } else {
                  pageView.placemarkRef = placeRef;
                  pageView.getContext();
                  presenter.setPlacemarkRef(placeRef);
                }
                // The card's placemark type follows the new place. A null place is logged and the
                // old type is kept.
                Place place = placeRef.get();
                if (place != null) {
                  pageView.placemarkType = place.getPlacemarkType();
                } else {
                  Logger.logMessage("setPlacemarkRef() called with a reference to null");
                }
                ed.a(pageView.placeModel);
                pageView.heroImageHolder.refresh();
              }
            }
          }
        }
      }
    }
  }

  /**
   * With updateSelection, it clears the previous selection, the cards and the camera target,
   * records the new reference and index, shows the card, aims the camera and posts an
   * ActionContext. In that case placemarkRef and its place must not be null. The first tile layer
   * of the place is shown even without updateSelection.
   */
  public final void showPlacemark(ResultCallback<Place> placemarkRef, int index, boolean updateSelection,
      boolean suppressDropPin, boolean returnOnly) {
    GeoPoint location = null;
    Place place = (Place) (placemarkRef != null ? placemarkRef.get() : null);

    if (updateSelection) {
      streetViewThumbnailCache.setPlace(null);
      placeCardsPresenter.clear();
      cardPresenter.target = null;
      PlaceSliderLogger selection = this.selectionModel;
      // The slider logger's reference and index are reset to null and -1 before the new values are
      // set.
      selection.placemarkRef = null;
      selection.index = -1;
      selection.placemarkRef = placemarkRef;
      selection.index = index;
      placeCardsPresenter.showPlace(place, place != null ? place.getLatLng() : location, returnOnly);
      cardPresenter.setTarget(placemarkRef.get().getLatLng(), returnOnly, suppressDropPin);
      this.eventBus.postQuietly(new ActionContext(place));
    }
    if ((place != null) && (place.getTileLayerSpecs() != null) && (!place.getTileLayerSpecs().isEmpty())) {
      this.mapListenerRegistry.showLayer(((TileLayerSpec) place.getTileLayerSpecs().get(0)).layerId);
    }
  }

  /**
   * Maps the pager item to a place index by subtracting the header offset. It returns null without
   * a pager, for a negative index (header page on item 0) or for an index at or past the count.
   */
  @Nullable
  public final Place getCurrentPlacemark() {
    ViewPager viewPager = this.pageViewPager;
    int current = -1;
    ResultCallback<Place> placemarkRef = null;
    if (viewPager != null) {
      current = viewPager.b();
      current = current - (this.hasHeaderPage ? 1 : 0);
    }
    if (current >= 0) {
      if (current < this.placemarkList.getCount()) {
        placemarkRef = this.placemarkList.getPlacemarkRef(current);
      }
    }
    if (placemarkRef != null) {
      return placemarkRef.get();
    }
    return null;
  }

  /**
   * Uses the same position mapping as getCurrentPlacemark but returns the reference itself, which
   * may not be loaded yet.
   */
  @Override
  @Nullable
  public final ResultCallback<Place> getCurrentPlacemarkRef() {
    ViewPager viewPager = this.pageViewPager;
    int current = -1;
    ResultCallback<Place> placemarkRef = null;
    if (viewPager != null) {
      current = viewPager.b();
      current = current - (this.hasHeaderPage ? 1 : 0);
    }
    if (current >= 0) {
      if (current < this.placemarkList.getCount()) {
        placemarkRef = this.placemarkList.getPlacemarkRef(current);
      }
    }
    return placemarkRef;
  }

  /**
   * Rebinds only the card views that are children of the pager at this moment. The pager must not
   * be null.
   */
  public void rebindPageViews() {
    ViewGroup viewGroup = this.pageViewPager;
    for (int pageIndex = 0; pageIndex < viewGroup.getChildCount(); ++pageIndex) {
      View view = viewGroup.getChildAt(pageIndex);
      if (view instanceof PlacePageView) {
        PlacePageView pageView = (PlacePageView) view;
        bindPageView(pageView, pageView.placemarkRef);
      }
    }
  }

  /**
   * Returns true only while the fragment is active and the item id matches, after logging a UE3
   * event for it. Any other item returns false whatever super returned.
   */
  @Override
  public final boolean a(MenuItem menuItem) {
    super.a(menuItem);
    boolean handled = false;
    if (this.isActive) {
      int n = menuItem.getItemId();
      if (n == 16908332) {
        EventLogger logger = this.ueLogger;
        aq eventCode = aq.Pp;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Params with no server ids and no client leaf element are reported but still sent to the
        // logger.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
        handled = true;
      }
    }

    return handled;
  }

  protected static void resetState() {}

  /**
   * Always false in this class.
   */
  protected static boolean shouldKeepState() {
    return false;
  }

  public abstract void onPlacesUpdated();

  @Nullable
  public abstract String getTitle();

  @Nullable
  public abstract Viewport getViewport();

  /**
   * With the default null, showPlacePage uses the directions state as the search box model instead
   * of an overlay header.
   */
  @Nullable
  public View getCustomHeaderView() {
    return null;
  }

  /**
   * Called by e after directions state is refreshed and before the pager is aligned with
   * placemarkList.
   */
  public abstract void loadPlacemarks();

  /**
   * updateResolvedPlacemark dereferences the result directly, so it must not return null.
   */
  public abstract PlacemarkListProvider getPlacemarkListProvider();
}
