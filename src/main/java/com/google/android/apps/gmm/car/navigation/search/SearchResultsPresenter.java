/*
 * Drives the car screen that shows search results for a route. When pushed, it builds the list
 * view and adapter; it turns each batch of SearchResult objects into expandable cards; and it
 * hands a chosen route back through SearchNavigationCallbacks. Each helper listener in this
 * package holds the presenter and works on its public fields, which makes those fields state
 * shared among them. Calls follow the screen order: onPush sets up resultsAdapter, resultsList,
 * resultsModel, searchStatus and boundView; onResults and setTransitionListener rely on them;
 * onPause undoes createScreen; and onRemoved undoes onPush. Until a query is applied,
 * refreshRunnable keeps retrying on the main thread.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ec;
import android.support.v7.widget.es;
import android.view.View;

import com.google.android.apps.auto.sdk.ui.CarRecyclerView;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.navigation.search.api.SearchResult;
import com.google.android.apps.gmm.car.navigation.search.api.SearchResultsListener;
import com.google.android.apps.gmm.car.navigation.search.layout.SearchEntryLayout;
import com.google.android.apps.gmm.car.navigation.search.layout.SearchResponsiveLayout;
import com.google.android.apps.gmm.car.navigation.search.layout.SearchResultCardLayout;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchLabelModel;
import com.google.android.apps.gmm.car.navigation.search.result.SearchActionImpl;
import com.google.android.apps.gmm.car.navigation.search.result.SearchCardImpl;
import com.google.android.apps.gmm.car.navigation.search.result.SearchLabelImpl;
import com.google.android.apps.gmm.car.navigation.search.result.SearchRefreshListener;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.car.refinements.api.RefinementListener;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.car.views.expandable.ExpandAnimationController;
import com.google.android.apps.gmm.car.views.expandable.ItemGroup;
import com.google.android.apps.gmm.car.views.expandable.ItemState;
import com.google.android.apps.gmm.car.views.expandable.ScrollCallback;
import com.google.android.apps.gmm.car.views.expandable.SelectionListener;
import com.google.android.apps.gmm.car.voice.api.EntitySelectionListener;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Car screen that lists search results and lets the user pick one.
 */
public class SearchResultsPresenter implements SearchResultsListener, CarScreen {

  /**
   * Key passed to the event logger each time createScreen runs.
   */
  private static final VisualElementRef searchVe =
      new VisualElementRef(EventCode.CAR_SEARCH_RESULTS);
  public static final Ue3LoggingParams ue3Params;

  static {
    // Built once when the class loads: a leaf element of CAR_SEARCH_REFINEMENT marked
    // repressed-counterfactual, which ItemSelectionListener logs when refinements are disabled.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.CAR_SEARCH_REFINEMENT;
    VisibilityState visibility = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
    builder.visibilityStates.add(visibility);
    Ue3LoggingParams params = builder.build();
    // An invalid set is only reported, not thrown, so ue3Params is assigned either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  /**
   * Bound to the main looper, so refreshRunnable retries run on the UI thread whichever thread
   * posts them.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Clock resourceProvider;
  public final DistanceFormatter formatter;
  private final CarRouteRequest carDeviceInfo;
  public final Binder2 renderer;
  private final TitleView carLifecycle;
  private final CarApi carApi;
  private final DirectionsListener directionsApi;
  private final GuidanceListener navigationDataSource;
  public final RouteSummary queryProvider;
  public final RouteRequestManager sessionTracker;
  public final EventLogger eventLogger;
  public final NavigationViewController navigationUiController;
  /**
   * The helpers below are created during field initialization, before the constructor body runs.
   * Each stores this presenter and reads its fields only when called back later.
   */
  private final RouteTextFormatter textFormatter =
      new DetailsTextFormatter(this);
  private final ScrollCallback itemClickListener = new SearchItemClickListener(this);
  public final ServerParameters carEnvironment;
  public final NavSearchCallback searchController;
  public final ImmutableList<PlaceListItem> searchResults;
  private final CarScreenRouter windowController;
  private final InterceptorChain carListenerRegistry;
  public final CallbackBatcher uiLock;
  public final ViewStackDrainer rotaryHelper;
  public final CarUiFactory carContext;
  public final RefinementListener refinementController;
  private final ec dataObserver = new ResultsDataObserver(this);
  private final es scrollListener = new ResultsScrollListener(this);
  /**
   * Set in onPush and null before it, so onResults and the listeners depend on onPush having run
   * first.
   */
  public ItemGroup<SearchCardModel> resultsModel;
  public PagedListView resultsList;
  public PagedLayoutAdapter resultsAdapter;
  /**
   * Cleared to null in onRemoved.
   */
  private ViewModelHolder<SearchLabelModel> boundView;
  public SearchLabelImpl searchStatus;
  public final Runnable refreshRunnable = new DelayedRefreshRunnable(this);
  private final SelectionListener itemSelectionListener = new ItemSelectionListener(this);
  private final SearchRefreshListener loadingListener = new SearchLoadingListener(this);
  private final EntitySelectionListener voiceInputListener = new VoiceInputListener(this);
  public final SearchNavigationCallbacks navigationListener;

  /**
   * Every dependency except paramen is rejected with NullPointerException when null. paramen is
   * stored unchecked, and its size() call below throws for null as well.
   */
  public SearchResultsPresenter(Clock paramClock, DistanceFormatter paramDistanceFormatter, CarRouteRequest paramCarRouteRequest, Binder2 paramBinder2, TitleView paramTitleView, CarApi paramCarApi, DirectionsListener paramDirectionsListener, GuidanceListener paramGuidanceListener, RouteRequestManager paramRouteRequestManager, EventLogger paramEventLogger, NavigationViewController paramNavigationViewController, NavSearchCallback paramNavSearchCallback, RouteSummary paramRouteSummary, ImmutableList<PlaceListItem> paramen, CarScreenRouter paramCarScreenRouter, InterceptorChain paramInterceptorChain, CallbackBatcher paramCallbackBatcher, ViewStackDrainer paramViewStackDrainer, CarUiFactory paramCarUiFactory, RefinementListener paramRefinementListener, ServerParameters paramCarEnvironment,SearchNavigationCallbacks navigationListener) {
    if (paramClock == null) {
      throw new NullPointerException();
    }
    this.resourceProvider = paramClock;
    if (paramDistanceFormatter == null) {
      throw new NullPointerException();
    }
    this.formatter = paramDistanceFormatter;
    if (paramCarRouteRequest == null) {
      throw new NullPointerException();
    }
    this.carDeviceInfo = paramCarRouteRequest;
    if (paramBinder2 == null) {
      throw new NullPointerException();
    }
    this.renderer = paramBinder2;
    if (paramTitleView == null) {
      throw new NullPointerException();
    }
    this.carLifecycle = paramTitleView;
    if (paramCarApi == null) {
      throw new NullPointerException();
    }
    this.carApi = paramCarApi;
    if (paramDirectionsListener == null) {
      throw new NullPointerException();
    }
    this.directionsApi = paramDirectionsListener;
    if (paramGuidanceListener == null) {
      throw new NullPointerException();
    }
    this.navigationDataSource = paramGuidanceListener;
    if (paramRouteRequestManager == null) {
      throw new NullPointerException();
    }
    this.sessionTracker = paramRouteRequestManager;
    if (paramEventLogger == null) {
      throw new NullPointerException();
    }
    this.eventLogger = paramEventLogger;
    if (paramNavigationViewController == null) {
      throw new NullPointerException();
    }
    this.navigationUiController = paramNavigationViewController;
    if (paramNavSearchCallback == null) {
      throw new NullPointerException();
    }
    this.searchController = paramNavSearchCallback;
    if (paramRouteSummary == null) {
      throw new NullPointerException();
    }
    this.queryProvider = paramRouteSummary;
    this.searchResults = paramen;
    if (paramCarScreenRouter == null) {
      throw new NullPointerException();
    }
    this.windowController = paramCarScreenRouter;
    if (paramInterceptorChain == null) {
      throw new NullPointerException();
    }
    this.carListenerRegistry = paramInterceptorChain;
    if (paramCallbackBatcher == null) {
      throw new NullPointerException();
    }
    this.uiLock = paramCallbackBatcher;
    if (paramViewStackDrainer == null) {
      throw new NullPointerException();
    }
    this.rotaryHelper = paramViewStackDrainer;
    if (paramCarUiFactory == null) {
      throw new NullPointerException();
    }
    this.carContext = paramCarUiFactory;
    if (paramRefinementListener == null) {
      throw new NullPointerException();
    }
    this.refinementController = paramRefinementListener;
    if (paramCarEnvironment == null) {
      throw new NullPointerException();
    }
    this.carEnvironment = paramCarEnvironment;
    if (navigationListener == null) {
      throw new NullPointerException();
    }
    this.navigationListener = navigationListener;

    // One waypoint per place, in list order, is handed to the search callback as segments; for
    // example, three places give an array of three waypoints.
    Waypoint[] localObject = new Waypoint[paramen.size()];
    for (int i = 0; i < paramen.size(); i++) {
      localObject[i] = ((PlaceListItem)paramen.get(i)).waypoint;
    }
    paramNavSearchCallback.setSegments(localObject);

  }

  @Override
  public final void onResults(@Nullable List<SearchResult> paramList) {
    ImmutableList<SearchCardModel> localObject1;
    // A null list and an empty list both end in the no-results label below.
    if ((paramList == null) || (paramList.isEmpty())) {
      localObject1 = ImmutableList.of();
    } else {
      int i = paramList.size();
      ImmutableList.Builder<SearchCardModel> localObject2 = ImmutableList.builderWithExpectedSize(i);
      // Requires onPush to have set resultsList.
      CarRecyclerView localCarRecyclerView = this.resultsList.f;
      for (int j = 0; j < i; j++) {
        SearchResult localSearchResult = paramList.get(j);
        // Each card gets its index j and the total i, so the second of four results gets 1 and 4.
        // Each card also shares the resultsModel group and the original place list.
        SearchCardModel cardModel = new SearchCardImpl(renderer.context, this.carApi, resourceProvider, this.directionsApi, this.navigationDataSource, this.sessionTracker, this.textFormatter, this.resultsModel, localSearchResult.name, localSearchResult.placeInfo, this.searchResults, localSearchResult.navStep, j, i, this.carDeviceInfo, this.formatter, this.itemClickListener, this.carEnvironment, this.eventLogger);
        localObject2.add(cardModel);
        // Each card's state listener is an ExpandAnimationController given the same index, the
        // recycler view and itemClickListener.
        cardModel.setStateListener(new ExpandAnimationController(cardModel, j, localCarRecyclerView, this.itemClickListener));
      }
      localObject1 = localObject2.build();
    }
    ItemGroup<SearchCardModel> items = this.resultsModel;
    // The group is emptied before the new cards are added, so earlier cards are not kept beside
    // them. The adapter's registry is then reset the same way ResultsClearListener does.
    items.clear();
    items.items.addAll(localObject1);
    PagedLayoutAdapter adapter = this.resultsAdapter;
    adapter.viewTypeRegistry.entries.clear();
    adapter.e.b();
    if (!localObject1.isEmpty()) {
      ImmutableList<SearchCardModel> entries = localObject1;
      SearchActionImpl localObject3;
      Iterator resultsIterator = entries.iterator();
      boolean found = false;
      // The action item, built from loadingListener and the car API's action state, is passed only
      // when at least one card reports isExpanded(). Otherwise the adapter gets the cards alone,
      // with null for both extra arguments.
      while (true) {
        if (!resultsIterator.hasNext()) {
          break;
        }
        if (((SearchCardModel) resultsIterator.next()).isExpanded()) {
          localObject3 = new SearchActionImpl(this.loadingListener, this.carApi.getActionState());
          this.resultsAdapter.setItems(new SearchResponsiveLayout(), localObject1, new SearchResultCardLayout(), localObject3);
          found = true;
          break;
        }
      }
      if (!found) {
        this.resultsAdapter.setItems(new SearchResponsiveLayout(), localObject1, null, null);
      }
      // The label is blanked and unchecked, so a later loading refresh can set the loading text
      // again.
      SearchLabelImpl s = this.searchStatus;
      s.text = null;
      s.checked = false;
      CurvularViews.unbind(s);
      PagedListView localPagedListView = this.resultsList;
      localPagedListView.c.e(0);
      localPagedListView.b.post(localPagedListView.h);
      this.resultsList.requestFocus();
      // A lone result is set to STATE_FOCUSED only if select(0) succeeds; two or more results
      // leave nothing selected.
      if ((entries.size() == 1) && (this.resultsModel.select(0))) {
        entries.get(0).setState(ItemState.STATE_FOCUSED, false);
      }
    } else {
      // Leaves the adapter empty from the reset above and shows CAR_NO_SEARCH_RESULTS_FOUND, with
      // checked cleared.
      SearchLabelImpl label = this.searchStatus;
      label.text = label.resources.getString(R.string.CAR_NO_SEARCH_RESULTS_FOUND);
      label.checked = false;
      CurvularViews.unbind(label);
    }
  }

  @Override
  public final void onPush() {
    // The adapter is sized from the search callback's count. dataObserver is registered on it here
    // and unregistered in onRemoved.
    this.resultsAdapter = new PagedLayoutAdapter(this.renderer, this.searchController.getCount(), 0);
    PagedLayoutAdapter localPagedLayoutAdapter = this.resultsAdapter;
    ec Obs = this.dataObserver;
    localPagedLayoutAdapter.e.registerObserver(Obs);

    SearchEntryLayout cardLayout = new SearchEntryLayout();
    Binder2 binder = this.renderer;
    // Reuses a holder from the binder's registry for this layout and attaches its view; when none
    // is found, the layout is inflated and wrapped in a new holder.
    ViewModelHolder localObject1 = binder.registry.obtain(cardLayout);
    if (localObject1 != null) {
      binder.viewFactory.attach(null, localObject1.properties.view, true);
    }
    if (localObject1 == null) {
      ViewProperties localViewProperties = binder.inflater.inflate(cardLayout, null, true, true, null);
      localObject1 = new ViewModelHolder(localViewProperties);
      localViewProperties.onHolderAttached(localObject1);
    }
    this.boundView = localObject1;
    View currentView = this.boundView.properties.view;
    // The paged list is looked up inside the bound view by the layout's defaultFocusId.
    PagedListView listView = (PagedListView) currentView.findViewById(SearchEntryLayout.defaultFocusId);
    this.resultsList = listView;

    this.resultsList.setAdapter(this.resultsAdapter);
    this.resultsList.d = 3;
    this.resultsList.a();
    RecyclerView recycler = this.resultsList.f;
    es scroll = this.scrollListener;
    // The O list is created when null so scrollListener can be appended; onRemoved takes it out
    // again.
    if (recycler.O == null) {
      recycler.O = new ArrayList<>();
    }
    recycler.O.add(scroll);
    // A null item animator turns off the recycler's item animations.
    recycler.setItemAnimator(null);
    // Balanced by the refCount decrement in onRemoved, which unregisters the event handler once
    // the count reaches 0.
    this.sessionTracker.register();
    ResultsClearListener clearLis = new ResultsClearListener(this);
    // The group resets the adapter through ResultsClearListener and reports choices through
    // itemSelectionListener.
    this.resultsModel = new ItemGroup<>(clearLis, this.itemSelectionListener);
    // The label title falls back to the address when the route summary's description is empty.
    String str3 = this.queryProvider.getDescription();
    if (str3.isEmpty()) {
      str3 = this.queryProvider.getAddress();
    }
    SearchLabelImpl str4 = new SearchLabelImpl(str3, this.renderer.context.getResources());
    this.searchStatus = str4;
    this.boundView.setViewModel(this.searchStatus);
    SearchLabelImpl s = this.searchStatus;
    // Shows the loading text until onResults replaces it.
    if (!s.checked) {
      s.checked = true;
      s.text = s.resources.getString(R.string.CAR_LOADING_SEARCH_RESULTS);
      CurvularViews.unbind(s);
    }
    // Registers this presenter for results and then runs refreshRunnable at once on the calling
    // thread. The runnable reposts itself every 250 ms until applySearchQuery accepts the query.
    this.searchController.setSearchResults(this);
    this.refreshRunnable.run();
  }

  @Override
  @Nullable
  public final CarScreen createScreen() {
    this.carLifecycle.clearTitle();
    this.eventLogger.keyFor(searchVe);
    this.carListenerRegistry.addInterceptor(this.voiceInputListener);
    return this;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener paramCarTransitionListener) {
    // Requires the view bound in onPush; boundView is null after onRemoved.
    this.windowController.showView(paramCarTransitionListener, this.boundView.properties.view);
  }

  @Override
  public final void onPause() {
    // Undoes the interceptor and title changes made in createScreen.
    this.carListenerRegistry.removeInterceptor(this.voiceInputListener);
    this.carLifecycle.restoreTitle();
  }

  @Override
  public final void onRemoved() {
    // Tears down what onPush set up, roughly in reverse.
    ec localObject = this.dataObserver;
    PagedLayoutAdapter adapter = this.resultsAdapter;
    adapter.e.unregisterObserver(localObject);

    this.searchController.setSearchResults(null);

    // Dropping pending refreshRunnable posts and then clearing the query with null keeps the retry
    // loop from applying a query after the screen is gone.
    this.mainHandler.removeCallbacks(this.refreshRunnable);
    this.navigationUiController.applySearchQuery(null);

    RecyclerView recycler = this.resultsList.f;
    es SList = this.scrollListener;
    List<es> listeners = recycler.O;
    if (listeners != null) {
      listeners.remove(SList);
    }

    RouteRequestManager requestManager = this.sessionTracker;
    // The count pairs with register() in onPush; the handler is unregistered only when this was
    // the last holder.
    requestManager.refCount -= 1;
    if (requestManager.refCount == 0) {
      requestManager.eventBus.unregister(requestManager.eventHandler);
    }
    this.boundView = null;
  }

  @Override
  public final int getState() {
    // Always reports STATE_IDLE.
    return StackStates.STATE_IDLE;
  }
}
