/*
 * Shows the destination list screen on a car display and drives it as its own controller. onPush
 * inflates or reuses the home layout, binds the tab model and the paged list, registers with the
 * route tracker and starts loading places. createScreen then wires key handling, the restrictions
 * subscription, listening, tracking and the screen layout mode. onPause undoes those hookups, and
 * onRemoved drops the route registration and unbinds the model. Places come from stored shortcuts,
 * from an on-demand search for a signed-in user, or are replaced by a not-signed-in message.
 */
package com.google.android.apps.gmm.car.destinations;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ah.messages.bl;
import com.google.ah.messages.bt;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.base.api.KeyInterceptable;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.DestinationsTabsModel;
import com.google.android.apps.gmm.car.destinations.api.FocusPosition;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationListener;
import com.google.android.apps.gmm.car.destinations.impl.DestinationsTabsImpl;
import com.google.android.apps.gmm.car.destinations.impl.DestinationsTabsListener;
import com.google.android.apps.gmm.car.destinations.impl.RowActionListener;
import com.google.android.apps.gmm.car.home.layout.CarHomeLayout;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher;
import com.google.android.apps.gmm.car.search.CarSearchManager;
import com.google.android.apps.gmm.car.search.CarSearchShortcuts;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.search.api.SearchResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.Calendar;

/**
 * Destination list screen. It acts as both a view and as a controller.
 */
public class DestinationsScreen implements CarScreen {

  private final KeyInterceptable keyHandler;
  public final RouteRequestManager routeTracker;
  /**
   * One callback serves both sources in updateSearchResults, so stored shortcuts and fetched
   * results reach the screen the same way.
   */
  private final ResultCallback<en<PlaceListItem>> searchResultsCallback =
      new RecentPlacesCallback(this);
  private final EventBus eventBus;
  private final PreferenceStore preferences;
  public final StateListener navigationManager;
  /**
   * Used as the registration key on the event bus in createScreen and again in onPause, so the
   * unregister matches the register only while this same instance is kept.
   */
  private final PresenterHolder presenterHolder = new PresenterHolder(this);
  public final CarBaseController baseController;
  public final CarApi apiController;
  public final AnalyticsLogger usageLogger;
  public final AccountManager2 loginManager;
  private final ScreenStateManager screenManager;
  private final CarSearchManager searchController;
  /**
   * Set as the list adapter in onPush.
   */
  public final CarPlacesAdapter contentPager;
  public final en<SearchResult> placeResults;

  public final Context context;
  public final dh viewRegistry;
  private final ViewOverlayController viewTransitioner;
  public final ViewStackDrainer uiRoot;
  public final CarUiFactory menuFactory;
  public final CallbackBatcher uiState;
  /**
   * Null until onPush runs; setTransitionListener, onRemoved and TabKeyInterceptor all read it, so
   * each needs onPush to have run first.
   */
  public dg<DestinationsTabsModel> pageHolder;

  public final CarDestinationListener routeListener = new PlaceSelectionListener(this);
  private final DestinationsTabsListener placeListener = new PlacesViewListener(this);
  /**
   * Starts at the tabs and moves to the list through the focus and selection listeners;
   * TabKeyInterceptor reads it to decide what D-pad left does.
   */
  public int focusPosition = FocusPosition.TAB;
  public final View.OnFocusChangeListener focusChangeListener = new FocusChangeListener(this);
  public final DestinationsTabsImpl listModel;
  public final RowActionListener recentPlacesModel;
  public final PersonalPlacesStore2 personalPlaces;
  /**
   * Assigned in onPush from the bound view, so it is null before then.
   */
  public PagedListView pagedListView;
  /**
   * PageLayoutProvider passes this supplier to the navigation manager whenever layout params are
   * requested.
   */
  public final cu<CarCardList> carCardList;

  public DestinationsScreen(
      Context context,
      dh viewRegistry,
      ViewOverlayController viewTransitioner,
      ViewStackDrainer uiRoot,
      CarUiFactory menuFactory,
      CallbackBatcher uiState,
      KeyInterceptable keyHandler,
      StartPagePrefetcher startPagePrefetcher,
      cu<Calendar> calendarSupplier,
      EventBus eventBus,
      PreferenceStore preferences,
      StateListener navigationManager,
      CarContext carContext,
      RouteRequestManager routeTracker,
      CarBaseController baseController,
      CarApi apiController,
      RowActionListener rowActionListener,
      PersonalPlacesStore2 personalPlaces,
      CarContextHolder contextHolder,
      AnalyticsLogger usageLogger,
      AccountManager2 loginManager,
      ScreenStateManager screenManager,
      en<SearchResult> placeResults) {
    // Builds the search manager and the paged adapter itself and passes them on to the private
    // constructor.
    this(
        context,
        viewRegistry,
        viewTransitioner,
        uiRoot,
        menuFactory,
        uiState,
        keyHandler,
        eventBus,
        preferences,
        navigationManager,
        carContext,
        routeTracker,
        baseController,
        apiController,
        rowActionListener,
        personalPlaces,
        contextHolder,
        usageLogger,
        loginManager,
        screenManager,
        new CarSearchManager(
            startPagePrefetcher,
            calendarSupplier,
            eventBus,
            viewRegistry),
        new CarPlacesAdapter(viewRegistry, 9),
        placeResults);
  }

  /**
   * Every argument except context, carContext, searchController and contentPager must be non-null,
   * or a NullPointerException is thrown before construction finishes.
   */
  private DestinationsScreen(
      Context context,
      dh viewRegistry,
      ViewOverlayController viewTransitioner,
      ViewStackDrainer uiRoot,
      CarUiFactory menuFactory,
      CallbackBatcher uiState,
      KeyInterceptable keyHandler,
      EventBus eventBus,
      PreferenceStore preferences,
      StateListener navigationManager,
      CarContext carContext,
      RouteRequestManager routeTracker,
      CarBaseController baseController,
      CarApi apiController,
      RowActionListener rowActionListener,
      PersonalPlacesStore2 personalPlaces,
      CarContextHolder contextHolder,
      AnalyticsLogger usageLogger,
      AccountManager2 loginManager,
      ScreenStateManager screenManager,
      CarSearchManager searchController,
      CarPlacesAdapter contentPager,
      en<SearchResult> placeResults) {
    this.context = context;
    if (viewRegistry == null) {
      throw new NullPointerException();
    }
    this.viewRegistry = viewRegistry;
    if (viewTransitioner == null) {
      throw new NullPointerException();
    }
    this.viewTransitioner = viewTransitioner;
    if (uiRoot == null) {
      throw new NullPointerException();
    }
    this.uiRoot = uiRoot;
    if (menuFactory == null) {
      throw new NullPointerException();
    }
    this.menuFactory = menuFactory;
    if (uiState == null) {
      throw new NullPointerException();
    }
    this.uiState = uiState;
    if (keyHandler == null) {
      throw new NullPointerException();
    }
    this.keyHandler = keyHandler;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (navigationManager == null) {
      throw new NullPointerException();
    }
    this.navigationManager = navigationManager;
    if (routeTracker == null) {
      throw new NullPointerException();
    }
    this.routeTracker = routeTracker;
    if (baseController == null) {
      throw new NullPointerException();
    }
    this.baseController = baseController;
    if (apiController == null) {
      throw new NullPointerException();
    }
    this.apiController = apiController;
    if (rowActionListener == null) {
      throw new NullPointerException();
    }
    this.recentPlacesModel = rowActionListener;
    if (personalPlaces == null) {
      throw new NullPointerException();
    }
    this.personalPlaces = personalPlaces;
    if (contextHolder == null) {
      throw new NullPointerException();
    }
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (usageLogger == null) {
      throw new NullPointerException();
    }
    this.usageLogger = usageLogger;
    if (loginManager == null) {
      throw new NullPointerException();
    }
    this.loginManager = loginManager;
    if (screenManager == null) {
      throw new NullPointerException();
    }
    this.screenManager = screenManager;
    this.searchController = searchController;
    this.contentPager = contentPager;
    if (placeResults == null) {
      throw new NullPointerException();
    }
    this.placeResults = placeResults;
    // The tab model reports to placeListener, which is already set here because field initializers
    // run before this constructor body.
    this.listModel = new DestinationsTabsImpl(context, placeListener);
    this.carCardList = new ContentHeightSupplier(viewRegistry, carContext);
  }

  @Override
  public void onPush() {
    dh viewRegistry = this.viewRegistry;
    CarHomeLayout layout = new CarHomeLayout();
    FrameLayout root = viewTransitioner.layoutSupplier.get();
    dg holder = viewRegistry.d.a(layout);
    // When the first lookup yields a holder, its view is attached to the root; a new holder is
    // built from properties created for the layout and root only when that lookup yields null.
    if (holder != null) {
      viewRegistry.c.a(root, holder.a.g, false);
    }
    if (holder == null) {
      cy properties = viewRegistry.b.a(layout, root, false, true, null);
      holder = new dg<>(properties);
      properties.a(holder);
    }
    pageHolder = holder;
    // The model bound here is unbound in onRemoved, which binds null.
    pageHolder.a(listModel);
    // Looked up inside the holder's view, so it works the same for a reused holder and for a newly
    // built one.
    this.pagedListView =
        (PagedListView) pageHolder.a.g.findViewById(CarHomeLayout.defaultFocusKey);
    this.pagedListView.f.setClipChildren(false);
    this.pagedListView.setAdapter(contentPager);
    // Balanced by the decrement in onRemoved().
    routeTracker.register();
    DestinationsTabsImpl listModel = this.listModel;
    // Shows the loading state first; updateSearchResults may replace it at once with a message
    // when there are no shortcuts and the user is not signed in.
    listModel.listState = CarPlaceField.LOADING;
    listModel.message = null;
    ed.a(listModel);
    final PagedListView pagedListView = this.pagedListView;
    pagedListView.c.e(0);
    pagedListView.b.post(pagedListView.h);
    // Called last, after the adapter and loading state are in place, so any result it delivers
    // lands on a ready list.
    updateSearchResults();
  }

  @Override
  public CarScreen createScreen() {
    DestinationsTabsImpl listModel = this.listModel;
    // loading is the inverse of the base controller's readiness, and the model is notified only
    // when that value actually changes.
    boolean loading = !baseController.isReady();
    if (listModel.loading != loading) {
      listModel.loading = loading;
      ed.a(listModel);
    }
    // A new interceptor is installed on each call; onPause releases the key handler.
    TabKeyInterceptor interceptor = new TabKeyInterceptor(this);
    keyHandler.setKeyInterceptor(interceptor);
    EventBus eventBus = this.eventBus;
    PresenterHolder holder = presenterHolder;
    // Builds a one-entry handler map keyed by CarRestrictions, delivered on the UI thread, and
    // registers it under presenterHolder.
    fn handlers = new gf<>();
    handlers.a(
        CarRestrictions.class,
        new RestrictionsSubscriber(CarRestrictions.class, holder, ThreadType.UI_THREAD));
    eventBus.registerHandlers(holder, (ge) handlers.a());
    // Paired with stopListening and stopTracking in onPause.
    baseController.startListening();
    baseController.startTracking();
    ScreenStateManager screenManager = this.screenManager;
    ContentLayoutMode mode = ContentLayoutMode.DEMAND_SPACE;
    // Only switch when the current mode allows a transition to the requested one.
    if (screenManager.transitions.get(screenManager.screenMode).contains(mode)) {
      screenManager.screenMode = mode;
      screenManager.notifyListeners();
    }
    return this;
  }

  @Override
  public void setTransitionListener(CarTransitionListener listener) {
    // Needs pageHolder from onPush. The provider computes layout params when asked and also points
    // the navigation manager at this screen's card list supplier.
    viewTransitioner.showView(
        listener,
        pageHolder.a.g,
        new PageLayoutProvider(this));
  }

  @Override
  public int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public void onPause() {
    baseController.stopListening();
    baseController.stopTracking();
    // Passes the same DEMAND_SPACE mode that createScreen requested.
    screenManager.resetScreenMode(ContentLayoutMode.DEMAND_SPACE);
    // Same presenterHolder key that createScreen registered the handlers under.
    eventBus.unregister(presenterHolder);
    keyHandler.release();
  }

  @Override
  public void onRemoved() {
    RouteRequestManager routeTracker = this.routeTracker;
    // With a count of 2, one removal leaves 1 and keeps the subscriber; only the step from 1 to 0
    // unregisters it.
    routeTracker.registrationCount--;
    // The last registration is gone, so stop listening for route requests.
    if (routeTracker.registrationCount == 0) {
      routeTracker.dispatcher.unregister(routeTracker.subscriber);
    }
    // Unbinds the model bound in onPush; pageHolder must already be set, so this also depends on
    // onPush having run.
    pageHolder.a((DestinationsTabsModel) null);
  }

  /**
   * Chooses one source in order: stored shortcuts win even when the user is signed out; otherwise
   * a signed-in user gets an on-demand search whose results reach searchResultsCallback; a
   * signed-out user without shortcuts gets a message instead of a list.
   */
  void updateSearchResults() {
    if (CarSearchShortcuts.hasStoredShortcuts(preferences)) {
      CarSearchShortcuts savedShortcuts = new CarSearchShortcuts(preferences);
      ResultCallback<en<PlaceListItem>> callback = searchResultsCallback;
      if (callback == null) {
        throw new NullPointerException();
      }
      // Shortcuts are delivered directly in this call, with CarConstants.THIRD as the second
      // argument, and no fetch is made.
      callback.onResult(savedShortcuts.places, CarConstants.THIRD);
    } else if (loginManager.isLoggedIn()) {
      CarSearchManager searchController = this.searchController;
      ResultCallback<en<PlaceListItem>> callback = searchResultsCallback;
      if (callback == null) {
        throw new NullPointerException();
      }
      // cancel() runs before the callback is swapped and the fetch starts; the search manager
      // passes itself as the fetch's last argument.
      searchController.cancel();
      searchController.callback = callback;
      searchController.prefetcher.fetch(bt.CAR_SEARCH, bl.FETCH_ON_DEMAND, searchController);
    } else {
      DestinationsTabsImpl listModel = this.listModel;
      listModel.message = context.getString(R.string.CAR_NO_RECENT_PLACES_MAPS_NOT_SIGNED_IN);
      listModel.listState = CarPlaceField.MESSAGE;
      ed.a(listModel);
    }
  }

  /**
   * The depth increment and onRemoved() bracket the push and must stay paired.
   */
  void showMenu() {
    // Pushes the menu between the depth increment and release(), the same bracket that the
    // selection listeners use.
    uiState.depth++;
    {
      ViewStackDrainer uiRoot = this.uiRoot;
      CarListItem menu = menuFactory.createMenu();
      uiRoot.stack.push(menu);
    }
    uiState.release();
  }
}
