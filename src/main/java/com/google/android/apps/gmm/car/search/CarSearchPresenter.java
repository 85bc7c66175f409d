/*
 * Runs a car-display screen that lists either query search results or recent places. Progress and
 * errors go through a retry view model, and results go through a paged list adapter. onPush builds
 * or reuses the layout, binds a SearchRetryItem, wires the PagedListView and then calls
 * loadResults. loadResults starts the fetch for the current SearchType and sends its outcomes to
 * one shared SearchResultsCallback. That callback, SearchActionCallbacks and SearchViewListener
 * each hold this presenter and read or write its fields, and the last two restart loading through
 * loadResults. onRemoved cancels fetches, releases the route manager registration and drops the
 * view state, so onPush must run again before the layout is reused.
 */
package com.google.android.apps.gmm.car.search;

import com.google.ah.messages.bl;
import com.google.ah.messages.bt;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.placemarks.ModeConstants;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CarConstants;
import com.google.android.apps.gmm.car.base.PanelAnimator;
import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.search.layout.SearchErrorLayout;
import com.google.android.apps.gmm.car.search.model.SearchHeaderModel;
import com.google.android.apps.gmm.car.search.model.SearchRetryModel;
import com.google.android.apps.gmm.car.search.presenter.RetryListener;
import com.google.android.apps.gmm.car.search.presenter.SearchRetryItem;
import com.google.android.apps.gmm.car.prefetch.StartPagePrefetcher;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.network.ConnectivityState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.geo.SegmentInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A single screen on the car UI stack. The three helper objects created in the constructor all
 * point back at this instance, so fields they touch, such as searchViewModel, layoutHolder and
 * resultViews, are shared state.
 */
public final class CarSearchPresenter implements CarScreen {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/car/search/o");
    public final dh viewBinder;
    public final CarApi carApi;
    public final CarUiFactory cardFactory;
    public final RouteRequestManager screenStack;
    public final ViewStackDrainer carUiKit;
    public final com.google.android.libraries.d.a_2 clock;
    public final SearchType searchType;
    public final CarSearchController2 launcher;
    public final AnalyticsLogger eventLogger;
    public final OfflineChecker offlineChecker;
    /**
     * Every route listener created for the current results. clearResultViews detaches them all, so
     * a route that completes after the results change or the screen is removed updates nothing.
     */
    public final List<SearchResultScroller> resultViews;
    public final SearchHeaderModel actionCallbacks;
    private final ResultCallback<en<PlaceListItem>> resultsCallback;
    private final int pageSize;
    private final CarScreenRouter screenRouter;
    private final RetryListener viewListener;
    private final AccountManager2 signInManager;
    private final EventBus preferences;
    private final PreferenceStore appState;
    private final LocationProvider locationProvider;
    private final HotelStore hotelsHelper;
    private final EventLogger visualElementTracker;
    /**
     * The logging event chosen from searchType in the constructor. SearchResultsCallback passes it
     * to each PlaceSearchResult.
     */
    public final aq loggingEvent;
    private final cu<Calendar> calendarSupplier;
    private final MapController mapController;
    private final TitleView carSession;
    private final StartPagePrefetcher carLocationProvider;
    private final SearchStateListener searchService;
    private final PanelAnimator overlayController;
    private final String title;
    @f.a.a_2
    public final String query;
    @f.a.a_2
    private final SegmentInfo origin;
    public final PagedLayoutAdapter adapter;
    @f.a.a_2
    public dg<SearchRetryModel> layoutHolder;
    @f.a.a_2
    public SearchRetryItem searchViewModel;
    @f.a.a_2
    public PagedListView pagedListView;
    private final boolean includeOnline;
    /**
     * Search mode override read by loadResults and by the single-result auto-open check. It is 0
     * after construction, and both retry paths reset it to 0 before reloading, so a reload uses
     * MODE_DEFAULT.
     */
    @f.a.a_2
    public int resultType;
    @f.a.a_2
    private CarSearchController3 searchFetcher;
    @f.a.a_2
    private CarSearchManager recentPlacesFetcher;
    @f.a.a_2
    private CarSearchShortcuts cachedRecentPlaces;
    private final VisualElementRef visualElement = new VisualElementRef(aq.gx);
    /**
     * True only between a successful loadResults start and onRemoved. It guards the route manager
     * decrement so the count is released only when register was called.
     */
    private boolean searchActive;

    public CarSearchPresenter(
            AccountManager2 signInManager,
            EventBus preferences,
            PreferenceStore appState,
            LocationProvider locationProvider,
            HotelStore hotelsHelper,
            EventLogger visualElementTracker,
            AnalyticsLogger eventLogger,
            com.google.android.libraries.d.a_2 clock,
            dh viewBinder,
            CarApi carApi,
            cu<Calendar> calendarSupplier,
            MapController mapController,
            TitleView carSession,
            StartPagePrefetcher carLocationProvider,
            SearchStateListener searchService,
            PanelAnimator overlayController,
            ViewStackDrainer carUiKit,
            CarUiFactory cardFactory,
            RouteRequestManager screenStack,
            @f.a.a_2 String query,
            @f.a.a_2 String title,
            @f.a.a_2 int resultType,
            boolean runOnlineSearch,
            SearchType searchType,
            CarSearchController2 launcher,
            int pageSize,
            @f.a.a_2 SegmentInfo origin,
            ConnectivityState connectivityState,
            CarScreenRouter viewRouter) {
        // Each of the three callbacks receives this presenter before its fields are assigned, so
        // none of them may be invoked from inside the constructor.
        this.resultViews = new ArrayList();
        this.actionCallbacks = new SearchActionCallbacks(this);
        this.resultsCallback = new SearchResultsCallback(this);
        this.viewListener = new SearchViewListener(this);
        if (signInManager == null) {
            throw new NullPointerException();
        }
        this.signInManager = signInManager;
        if (preferences == null) {
            throw new NullPointerException();
        }
        this.preferences = preferences;
        if (appState == null) {
            throw new NullPointerException();
        }
        this.appState = appState;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (hotelsHelper == null) {
            throw new NullPointerException();
        }
        this.hotelsHelper = hotelsHelper;
        if (visualElementTracker == null) {
            throw new NullPointerException();
        }
        this.visualElementTracker = visualElementTracker;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (viewBinder == null) {
            throw new NullPointerException();
        }
        this.viewBinder = viewBinder;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (calendarSupplier == null) {
            throw new NullPointerException();
        }
        this.calendarSupplier = calendarSupplier;
        if (mapController == null) {
            throw new NullPointerException();
        }
        this.mapController = mapController;
        if (carSession == null) {
            throw new NullPointerException();
        }
        this.carSession = carSession;
        if (carLocationProvider == null) {
            throw new NullPointerException();
        }
        this.carLocationProvider = carLocationProvider;
        if (searchService == null) {
            throw new NullPointerException();
        }
        this.searchService = searchService;
        if (overlayController == null) {
            throw new NullPointerException();
        }
        this.overlayController = overlayController;
        if (carUiKit == null) {
            throw new NullPointerException();
        }
        this.carUiKit = carUiKit;
        if (cardFactory == null) {
            throw new NullPointerException();
        }
        this.cardFactory = cardFactory;
        if (screenStack == null) {
            throw new NullPointerException();
        }
        this.screenStack = screenStack;
        if (viewRouter == null) {
            throw new NullPointerException();
        }
        this.screenRouter = viewRouter;
        if (connectivityState == null) {
            throw new NullPointerException();
        }
        // Offline state is checked later, when results arrive, so this stores a checker rather
        // than a snapshot.
        this.offlineChecker = new NetworkOfflineChecker(connectivityState);
        this.query = query;
        // The title falls back to the query. If both are null, the check below throws.
        if (title == null) {
            title = query;
        }
        this.title = title;
        if (this.title == null) {
            throw new NullPointerException();
        }
        this.resultType = 0;
        this.includeOnline = true;
        this.searchType = searchType;
        // RECENT_PLACES and SEARCH each get their own event, and any other value gets the default
        // event.
        switch (searchType) {
            case RECENT_PLACES:
                this.loggingEvent = aq.gA;
                break;
            case SEARCH:
                this.loggingEvent = aq.gy;
                break;
            default:
                this.loggingEvent = aq.gB;
                break;
        }
        if (launcher == null) {
            throw new NullPointerException();
        }
        this.launcher = launcher;
        // This always evaluates to 3. The fetch size and the adapter's first size argument are
        // both pageSize * 3, which is 9.
        this.pageSize = Math.max(1, 3);
        this.origin = origin;
        this.adapter = new PagedLayoutAdapter(viewBinder, this.pageSize * 3, 3);
    }

    @Override
    public int getState() {
        // The screen always reports idle to the stack.
        return StackStates.STATE_IDLE;
    }

    @Override
    public void onPush() {
        dh binder = this.viewBinder;
        SearchErrorLayout errorLayout = new SearchErrorLayout();
        // Reuse a cached view for this layout when the binder still holds one.
        dg holder = binder.d.a(errorLayout);
        if (holder != null) {
            binder.c.a(null, holder.a.g, true);
        }
        if (holder == null) {
            cy boundView = binder.b.a(errorLayout, null, true, true, null);
            holder = new dg<>(boundView);
            boundView.a(holder);
        }
        // The holder and view model must be assigned before loadResults, which writes to
        // searchViewModel on every path.
        this.layoutHolder = holder;
        this.searchViewModel = new SearchRetryItem(this.viewListener);
        this.layoutHolder.a(this.searchViewModel);
        // The paged list lives inside the error layout's root view and shares that view's
        // lifecycle. It is the view that PagedListFocusListener later focuses.
        this.pagedListView = (PagedListView) this.layoutHolder.a.g.findViewById(SearchErrorLayout.contentViewId);
        this.pagedListView.f.setClipChildren(false);
        this.pagedListView.setAdapter(this.adapter);
        PagedListView pagedListView = this.pagedListView;
        pagedListView.d = this.pageSize;
        pagedListView.a();
        // Loading starts only after the list has its adapter, so results delivered synchronously,
        // such as cached recent places, find a bound adapter.
        loadResults();
    }

    /**
     * Starts, or restarts, a fetch for the current searchType. It first hides any previous error,
     * retry or spinner state. Callers are onPush and both retry paths, so any of them can trigger
     * it repeatedly.
     */
    final void loadResults() {
        SearchRetryItem searchRetryItem = this.searchViewModel;
        searchRetryItem.visible = false;
        searchRetryItem.showRetry = false;
        searchRetryItem.loading = false;
        searchRetryItem.errorMessage = null;
        ed.a(searchRetryItem);
        // A signed-out user with no stored shortcuts has no source for recent places. The message
        // is shown and the method returns before register, so searchActive stays false and
        // onRemoved releases nothing.
        if (!this.signInManager.isSignedIn() &&
            this.searchType == SearchType.RECENT_PLACES &&
            !CarSearchShortcuts.hasStoredShortcuts(this.appState)) {
            SearchRetryItem searchRetryItem2 = this.searchViewModel;
            searchRetryItem2.errorMessage = this.viewBinder.a.getResources().getString(R.string.CAR_NO_RECENT_PLACES_MAPS_NOT_SIGNED_IN);
            searchRetryItem2.visible = true;
            searchRetryItem2.showRetry = false;
            searchRetryItem2.loading = false;
            ed.a(searchRetryItem2);
            return;
        }
        switch (this.searchType) {
            case SEARCH:
                SearchRetryItem searchRetryItem3 = this.searchViewModel;
                searchRetryItem3.startLoading(this.viewBinder.a.getResources().getString(R.string.CAR_LOADING_SEARCH_RESULTS));
                // Each call builds a new fetcher that asks for 9 results. The previous fetcher in
                // searchFetcher is replaced without being cancelled here.
                CarSearchController3 fetcher = new CarSearchController3(this.searchService, this.mapController, this.locationProvider, this.hotelsHelper, this.pageSize * 3, this.includeOnline);
                this.searchFetcher = fetcher;
                // A nonzero resultType selects the fetcher's mode. Otherwise the default mode
                // applies.
                if (this.resultType != 0) {
                    fetcher.searchMode = this.resultType;
                } else {
                    fetcher.searchMode = ModeConstants.MODE_DEFAULT;
                }
                // The same resultsCallback receives success, error and cancel for this query. The
                // origin may be null.
                this.searchFetcher.startSearch(this.query, null, this.origin, com.google.ag.q.a, com.google.ag.q.a, this.resultsCallback);
                break;
            case RECENT_PLACES:
                SearchRetryItem searchRetryItem4 = this.searchViewModel;
                searchRetryItem4.startLoading(this.viewBinder.a.getResources().getString(R.string.CAR_LOADING_RECENT_PLACES));
                // Stored shortcuts are delivered synchronously as a final result, so
                // SearchResultsCallback.onSuccess runs inside this call, before register and
                // before searchActive is set.
                if (CarSearchShortcuts.hasStoredShortcuts(this.appState)) {
                    this.cachedRecentPlaces = new CarSearchShortcuts(this.appState);
                    if (this.resultsCallback == null) {
                        throw new NullPointerException();
                    }
                    this.resultsCallback.onSuccess(this.cachedRecentPlaces.places, CarConstants.RESULT_FINAL);
                    break;
                } else {
                    this.recentPlacesFetcher = new CarSearchManager(this.carLocationProvider, this.calendarSupplier, this.preferences, this.viewBinder);
                    CarSearchManager carSearchManager = this.recentPlacesFetcher;
                    ResultCallback<en<PlaceListItem>> resultCallback = this.resultsCallback;
                    if (resultCallback == null) {
                        throw new NullPointerException();
                    }
                    // Any earlier pending fetch is cancelled before the new callback is stored, so
                    // only the latest callback receives the fetch result.
                    carSearchManager.cancelPendingSearch();
                    carSearchManager.pendingCallback = resultCallback;
                    carSearchManager.placesSource.fetch(bt.CAR_SEARCH, bl.FETCH_ON_DEMAND, carSearchManager);
                    break;
                }
            default:
                com.google.android.apps.gmm.shared.util.Logger.logError("Unexpected SearchType: %s", this.searchType);
                break;
        }
        // Both successful start paths reach this point. The unexpected-type branch also falls
        // through here after logging, and that registration is released in onRemoved.
        this.screenStack.register();
        this.searchActive = true;
    }

    @Override
    public CarScreen createScreen() {
        this.carSession.setTitle(this.title);
        PanelAnimator panelAnimator = this.overlayController;
        ViewStackDrainer viewStackDrainer = this.carUiKit;
        panelAnimator.onHideAction = new UiIdleRunnable(viewStackDrainer);
        panelAnimator.hiding = false;
        panelAnimator.showing = true;
        panelAnimator.animateToScale(1.0f);
        this.visualElementTracker.keyFor(this.visualElement);
        return this;
    }

    @Override
    public void setTransitionListener(CarTransitionListener listener) {
        // Requires onPush to have run first, because layoutHolder is null before it and after
        // onRemoved.
        this.screenRouter.showView(listener, this.layoutHolder.a.g);
    }

    @Override
    public void onPause() {
        // Reverses the visible effects of createScreen: the panel is hidden and the title
        // restored.
        this.overlayController.hide();
        this.carSession.restoreTitle();
    }

    @Override
    public void onRemoved() {
        // Listeners are detached first, so route results arriving during teardown do not touch the
        // adapter.
        clearResultViews();
        // The route manager is shared by reference count. When this release brings the count to 0,
        // its owner reference is posted on the event bus. Skipping the check would decrement for a
        // screen that never registered.
        if (this.searchActive) {
            RouteRequestManager routeRequestManager = this.screenStack;
            routeRequestManager.refCount--;
            if (routeRequestManager.refCount == 0) {
                routeRequestManager.eventBus.postQuietly(routeRequestManager.ownerRef);
            }
            this.searchActive = false;
        }
        // A pending recent-places fetch is cancelled, and its owner reference is posted so it no
        // longer receives events.
        if (this.recentPlacesFetcher != null) {
            CarSearchManager carSearchManager = this.recentPlacesFetcher;
            carSearchManager.cancelPendingSearch();
            carSearchManager.eventBus.postQuietly(carSearchManager.ownerRef);
            this.recentPlacesFetcher = null;
        }
        this.cachedRecentPlaces = null;
        if (this.searchFetcher != null) {
            this.searchFetcher.cancelSearch();
            this.searchFetcher = null;
        }
        // The view model is unbound from the layout before the references are dropped.
        this.layoutHolder.a((SearchRetryModel) null);
        SearchRetryItem searchRetryItem = this.searchViewModel;
        // A retry display may still be scheduled from a transient error. Removing it keeps
        // showRetryRunnable from running against the discarded view model.
        searchRetryItem.handler.removeCallbacks(searchRetryItem.showRetryRunnable);
        // After this, the shared callbacks that dereference layoutHolder or searchViewModel must
        // not run until onPush rebinds them.
        this.layoutHolder = null;
        this.searchViewModel = null;
        this.pagedListView = null;
    }

    /**
     * Detaches every route listener by clearing its adapter, then forgets them. It is called
     * before each new result set, on error, on cancel and on removal.
     */
    final void clearResultViews() {
        for (SearchResultScroller searchResultScroller : this.resultViews) {
            searchResultScroller.adapter = null;
        }
        this.resultViews.clear();
    }
}
