/*
 * Hosts the commute board inside a bottom sheet. b reads a DirectionsRequest from the arguments,
 * creates the optional commute hub and builds the CommuteBoardPresenter. a recycles or creates the
 * pager sheet, then attaches either the hub or a fallback tabs header. e() binds the presenter,
 * attaches every tab controller to the sheet and hands a full-screen page config to pageManager,
 * while f() undoes that work and g() releases the hub and the fallback holder. The presenter, hub,
 * request and holders are shared fields, so b must run before e(), and a must run before e() and
 * dismissHub, because those methods read what the earlier ones set.
 */
package com.google.android.apps.gmm.directions;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.CodedEvent;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.defaults.DirectionsButton;
import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.page.state.PageConfig;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsRequest;
import com.google.android.apps.gmm.directions.commute.board.layout.BoardTabsLayout;
import com.google.android.apps.gmm.directions.commute.board.layout.CommuteBoardLayout;
import com.google.android.apps.gmm.directions.commute.board.layout.CommuteBoardPagerLayout;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardScreen;
import com.google.android.apps.gmm.directions.commute.board.route.CommuteBoardController;
import com.google.android.apps.gmm.directions.commute.board.util.CommuteBoardHelper;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardHubBinding;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardListener;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardModuleProvider;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardPresenter;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardRouteSource;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardTab;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardTabFactory;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubFragmentHost;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubManualDirective;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSavedState;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSavedStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubView;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubViewFactory;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.home.views.ChainedViewFinder;
import com.google.android.apps.gmm.home.views.HomeBottomSheetAnimator;
import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.home.views.IdViewFinder;
import com.google.android.apps.gmm.home.views.ViewFinder;
import com.google.android.apps.gmm.home.views.ViewPagerPageFinder;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.libraries.curvular.Binder;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.util.ArrayList;
import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CommuteBoardFragment extends BaseFragment implements CommuteHubFragmentHost {

  /**
   * Overrides for the traffic and transit layers, each built with false and no extra value; e()
   * puts this array into the board page's map options.
   */
  private static final LayerState[] DEFAULT_LAYERS =
      new LayerState[] {
          new LayerStateOverride(LayerType.TRAFFIC, false, null),
          new LayerStateOverride(LayerType.TRANSIT, false, null),
      };

  /**
   * Used in b to create hubController, and only when the home config enables the commute hub.
   */
  @Inject
  public CommuteHubViewFactory hubFactory;

  @Inject
  public CommuteBoardController transitPagesController;

  /**
   * Not injected: b builds it from the module provider's dependencies plus the request and the
   * saved Bundle, and it stays null when the arguments hold no request, although e(), f() and
   * e(Bundle) dereference it.
   */
  public CommuteBoardPresenter boardPresenter;

  /**
   * Receives the fully configured board page at the end of e().
   */
  @Inject
  public PopupLifecycleListener pageManager;

  @Inject
  public DirectionsButtonFactory pageDependencies;

  @Inject
  public Clock clock;

  /**
   * Decides in b whether a hub is created; when it is disabled, the fallback tabs header is used
   * instead.
   */
  @Inject
  public HomeConfig homeStateManager;

  @Inject
  public Binder viewFactory;

  /**
   * Supplies the presenter's constructor dependencies in b.
   */
  @Inject
  public CommuteBoardModuleProvider boardModuleProvider;

  /**
   * Supplies the CommuteBoardHubBinding dependencies when a hub is attached in a.
   */
  @Inject
  public CommuteBoardTabFactory tabFactory;

  /**
   * Pager holder set in a; its root view is the sheet that a, e(), f() and dismissHub cast and
   * drive.
   */
  private ViewModelHolder<CommuteBoardScreen> boardBinding;
  /**
   * Tabs header holder created in a only when there is no hub; e() and f() bind and unbind it when
   * present, and g() drops it.
   */
  @Nullable
  private ViewModelHolder<CommuteBoardScreen> fallbackBinding;

  /**
   * Non-null only when the commute hub is enabled; every hub step in this class is skipped when it
   * is null, and the header switches to the fallback tabs.
   */
  @Nullable
  private CommuteHubView hubController;

  /**
   * Set in b from the arguments; the hub binding, the hub's directions button and getSavedState
   * all need it.
   */
  @Nullable
  private DirectionsRequest routeRequest;

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    // A missing request returns at once, leaving the request, hub and presenter fields unset.
    DirectionsRequest newRoute = DirectionsRequest.fromArguments(k);
    if (newRoute != null) {
      this.routeRequest = newRoute;
    } else {
      return;
    }
    CommuteHubStateBase state = newRoute.getHubState();
    // The hub is built from the request's hub state only when the home config enables it.
    if (homeStateManager.isCommuteHubEnabled()) {
      hubController = hubFactory.create(this, state);
    }
    // Each dependency is null-checked together with its constructor argument index.
    CommuteBoardModuleProvider provider = boardModuleProvider;
    Object sharedState = CommuteBoardPresenter.SHARED_STATE;
    Activity activity =
        CommuteBoardModuleProvider.checkNotNull(provider.activityProvider.get(), 1);
    dagger.b_2 lazyDependency =
        CommuteBoardModuleProvider.checkNotNull(provider.lazyProvider.get(), 2);
    CommuteBoardRouteSource routeSource =
        CommuteBoardModuleProvider.checkNotNull(provider.routeSourceProvider.get(), 3);
    Clock boardClock = CommuteBoardModuleProvider.checkNotNull(provider.clockProvider.get(), 4);
    SetupScreenController setupController =
        CommuteBoardModuleProvider.checkNotNull(provider.setupControllerProvider.get(), 5);
    CurvularEnvironment environment =
        CommuteBoardModuleProvider.checkNotNull(provider.environmentProvider.get(), 6);
    DirectionsApi directionsApi =
        CommuteBoardModuleProvider.checkNotNull(provider.directionsApiProvider.get(), 7);
    CommuteBoardModuleProvider.checkNotNull(provider.extraProvider.get(), 8);
    EventLogger eventLogger =
        CommuteBoardModuleProvider.checkNotNull(provider.eventLoggerProvider.get(), 9);
    DirectionsRequest checkedRoute = CommuteBoardModuleProvider.checkNotNull(newRoute, 10);
    boardPresenter =
        new CommuteBoardPresenter(activity, lazyDependency, routeSource, boardClock,
            setupController, environment, directionsApi, eventLogger, checkedRoute,
            savedInstanceState);
    super.b(savedInstanceState);
  }

  @Nullable
  @Override
  public final View a(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Binder factory = this.viewFactory;
    CommuteBoardPagerLayout pagerLayout = new CommuteBoardPagerLayout();
    // A recycled pager view is attached to the container without making it the root; with nothing
    // to recycle, a new view is created and linked back to a new holder so later binds can find
    // it.
    ViewModelHolder pagerHolder = factory.recycler.take(pagerLayout);
    if (pagerHolder != null) {
      factory.attacher.attach(container, pagerHolder.properties.view, false);
    }
    if (pagerHolder == null) {
      ViewProperties properties = factory.creator.create(pagerLayout, container, false, true, null);
      pagerHolder = new ViewModelHolder<>(properties);
      properties.setHolder(pagerHolder);
    }
    boardBinding = pagerHolder;
    // The pager layout's root view is a HomeBottomSheetView; this cast relies on that layout.
    HomeBottomSheetView sheetView = (HomeBottomSheetView) boardBinding.properties.view;
    // The sheet finds its content through a chain: the pager id, then the pager's current page,
    // then the board id inside that page.
    sheetView.childFinder = new ChainedViewFinder(new ViewFinder[] {
        new IdViewFinder(CommuteBoardPagerLayout.PAGER_ID),
        ViewPagerPageFinder.INSTANCE,
        new IdViewFinder(CommuteBoardLayout.COMMUTE_BOARD_ID)
    });

    // With a hub, the binding wires the presenter and request into the hub view, and the sheet is
    // handed over through BottomSheetExposureListener.
    CommuteHubView hub = hubController;
    if (hub != null) {
      CommuteBoardTabFactory providers = tabFactory;
      CommuteBoardPresenter presenter = this.boardPresenter;
      DirectionsRequest route = this.routeRequest;
      // The hub exists only after b has set the request, so this guard fires only if that order is
      // broken.
      if (route == null) {
        throw new NullPointerException();
      }
      // Indexes 1 to 10 follow the binding's constructor argument order, as in b.
      CommuteBoardHubBinding hubBinding =
          new CommuteBoardHubBinding(
              CommuteBoardTabFactory.checkNotNull(providers.activityProvider.get(), 1),
              CommuteBoardTabFactory.checkNotNull(providers.eventLoggerProvider.get(), 2),
              CommuteBoardTabFactory.checkNotNull(providers.clockProvider.get(), 3),
              CommuteBoardTabFactory.checkNotNull(providers.environmentProvider.get(), 4),
              CommuteBoardTabFactory.checkNotNull(providers.resourcesProvider.get(), 5),
              CommuteBoardTabFactory.checkNotNull(providers.directionsApiProvider.get(), 6),
              CommuteBoardTabFactory.checkNotNull(providers.viewFactoryProvider.get(), 7),
              CommuteBoardTabFactory.checkNotNull(hub, 8),
              CommuteBoardTabFactory.checkNotNull(presenter, 9),
              CommuteBoardTabFactory.checkNotNull(route, 10));
      hub.attach(
          container,
          hubBinding,
          new BottomSheetExposureListener(this, sheetView));
    } else {
      // Without a hub, a separate tabs header is recycled or created the same way as the pager and
      // kept in fallbackBinding for e() to bind.
      Binder tabsFactory = this.viewFactory;
      BoardTabsLayout tabsLayout = new BoardTabsLayout();
      ViewModelHolder tabsHolder = tabsFactory.recycler.take(tabsLayout);
      if (tabsHolder != null) {
        tabsFactory.attacher.attach(container, tabsHolder.properties.view, false);
      }
      if (tabsHolder == null) {
        ViewProperties properties = tabsFactory.creator.create(tabsLayout, container, false, true, null);
        tabsHolder = new ViewModelHolder<>(properties);
        properties.setHolder(tabsHolder);
      }
      fallbackBinding = tabsHolder;
      android.support.v4.app.y host = this.z_3;
      // The minimum exposure is 56 dp in pixels: at density 2.0 that is round(112.0) = 112.
      sheetView.setMinExposurePixels(Math.round(
          (host != null ? (s) host.a : null).getResources().getDisplayMetrics().density * 56.0F));
    }

    // The sheet is invalidated only when the flag actually changes, which avoids a needless
    // redraw.
    if (!sheetView.shadowVisible) {
      sheetView.shadowVisible = true;
      sheetView.invalidate();
    }
    sheetView.setShouldUseModShadow(true);
    // The sheet opens at 45% of the display height, the same value e() sets as halfExposure and
    // dismissHub animates back to.
    sheetView.setExposure(getHalfScreenHeight(), false, true);
    return null;
  }

  /**
   * Returns 45% of the default display's height in pixels, truncated: a 2000 px screen gives 900
   * and a 1999 px screen gives 899. Throws NullPointerException when the fragment has no host.
   */
  private int getHalfScreenHeight() {
    android.support.v4.app.y host = this.z_3;
    s context = host != null ? (s) host.a : null;
    if (context == null) {
      throw new NullPointerException();
    }
    Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    return (int) (displayMetrics.heightPixels * .45f);
  }

  @Override
  public final void e() {
    super.e();

    // Requires the presenter from b and the pager holder from a; the pager's root view doubles as
    // the HomePanel that the tabs attach to.
    HomePanel state = (HomePanel) boardBinding.properties.view;
    CommuteBoardPresenter presenter = this.boardPresenter;
    // The presenter is marked active and the focused tab is reselected with 0.0F before listeners
    // and controllers are attached.
    presenter.active = true;
    presenter.selectTab(presenter.focusedTabIndex, 0.0F);
    // The focused tab's visual element is logged only when it has one.
    aq visualElement = presenter.getFocusedTab().getViewModel().getLoggingElement();
    if (visualElement != null) {
      presenter.eventLogger.log(new CodedEvent(visualElement, ""));
    }
    presenter.boardListener = new CommuteBoardListener(presenter);
    // Every tab controller is attached to the panel, but only the focused tab's controller is
    // given the presenter.
    Iterator iterator = (qm) presenter.tabs.iterator();
    while (iterator.hasNext()) {
      ((CommuteBoardTab) iterator.next()).getController().attach(state);
    }
    presenter.tabs.get(presenter.focusedTabIndex).getController().setPresenter(presenter);
    CommuteDirectionsFetcher fetcher = presenter.fetcher;
    // Storing the panel lets f() later remove the same sheet listener.
    presenter.homePanel = state;
    state.addSheetListener(presenter.sheetListener);
    // View models are bound only after the presenter has been wired to the panel.
    boardBinding.setViewModel(this.boardPresenter);
    if (fallbackBinding != null) {
      fallbackBinding.setViewModel(this.boardPresenter);
    }

    if (hubController != null) {
      hubController.show();
    }

    // The page is full screen with no action bar. Its top padding is 8 dp plus the shadow style's
    // top inset, or 0 without a host context: at density 3.0 that is 24 plus the inset.
    PageBuilder boardPageBuilder = new PageBuilder(this);
    PageConfig config = boardPageBuilder.config;
    config.actionBar = null;
    config.fullScreen = true;
    if (0 != 0) {
      config.transparentStatusBar = true;
    }
    android.support.v4.app.y host = this.z_3;
    Context activity = host != null ? host.b : null;
    int topPadding;
    if (activity != null) {
      int inset = BelowShadowLayout.shadowStyle.getTopInset(activity);
      topPadding = Math.round(activity.getResources().getDisplayMetrics().density * 8.0F) + inset;
    } else {
      topPadding = 0;
    }
    boardPageBuilder.config.topPadding = topPadding;
    // halfExposure reuses the 45% height from a, and the pager sheet becomes the page's bottom
    // sheet.
    int halfHeight = getHalfScreenHeight();
    PageConfig sheetConfig = boardPageBuilder.config;
    sheetConfig.halfExposure = halfHeight;
    sheetConfig.footerView = null;
    sheetConfig.footerEnabled = true;
    sheetConfig.bottomSheet = state;
    // The map stays visible and interactive under the sheet, with the DEFAULT_LAYERS overrides.
    MapViewOptions mapOptions = MapViewOptions.create();
    mapOptions.visible = true;
    mapOptions.interactive = true;
    mapOptions.layers = DEFAULT_LAYERS;
    boardPageBuilder.config.mapViewOptions = mapOptions;
    PageStateListener listener = new PageStateListener(this);
    PageConfig headerConfig = boardPageBuilder.config;
    headerConfig.stateListener = listener;
    // Without a hub, the fallback tabs view is the header. With a hub, the hub's home view is the
    // header, its work view is the content, and a directions button is added.
    if (hubController == null) {
      ViewModelHolder<CommuteBoardScreen> fallback = this.fallbackBinding;
      if (fallback == null) {
        throw new NullPointerException();
      }
      headerConfig.headerView = fallback.properties.view;
      headerConfig.headerState = BottomSheetState.DEFAULT;
    } else {
      android.support.v4.app.y currentHost = this.z_3;
      Context context = currentHost != null ? currentHost.b : null;

      DirectionsRequest route = routeRequest;
      if (route == null) {
        throw new NullPointerException();
      }
      // The button's options ask for transit directions from the current location to the commute
      // destination; a null destination takes the en.c() branch instead of being wrapped.
      DirectionsOptionsBuilder optionsBuilder =
          DirectionsOptions.defaults()
              .setTravelMode(com.google.maps.routing.guidance.mode.TravelMode.TRANSIT)
              .setStart(Waypoint.forMyLocation(context));
      Waypoint destination = CommuteBoardHelper.buildCommuteRoute(context, route.getCommuteParams());
      DirectionsOptions options =
          optionsBuilder.setWaypoints(destination != null ? en.a(destination) : en.c()).build();

      CommuteHubView hub = hubController;
      if (hub == null) {
        throw new NullPointerException();
      }

      View homeView = hub.getHomeView();
      PageConfig hubConfig = boardPageBuilder.config;
      hubConfig.headerView = homeView;
      hubConfig.headerState = BottomSheetState.DEFAULT;

      PageBuilder contentBuilder = boardPageBuilder.setContent(hub.getWorkView(), true, null);
      DirectionsButton pageCard = pageDependencies.create(this, options);
      PageConfig cardConfig = contentBuilder.config;
      cardConfig.directionsButton = pageCard;
      cardConfig.buttonPosition = 2;
    }
    pageManager.removePopup(boardPageBuilder.build());

    // Transit pages are activated and refreshed only when their alpha parameter is set; f() checks
    // the same flag to switch them off.
    if (transitPagesController.networkConfig.getTransitPagesParameters().alpha) {
      transitPagesController.active = true;
      transitPagesController.refreshRoutes();
    }
  }

  @Override
  public final void f() {
    // Undoes e(): the pager is unbound first, then the focused tab is paused and every tab
    // controller is detached.
    boardBinding.setViewModel(null);
    CommuteBoardPresenter presenter = this.boardPresenter;
    presenter.active = false;
    presenter.getFocusedTab().getController().pause();
    Iterator iterator = (qm) presenter.tabs.iterator();
    while (iterator.hasNext()) {
      ((CommuteBoardTab) iterator.next()).getController().detach();
    }
    CommuteDirectionsFetcher fetcher = presenter.fetcher;
    HomePanel panel = presenter.homePanel;
    // The listener is removed only if e() stored a panel, and the reference is then cleared, so a
    // second call skips this step.
    if (panel != null) {
      panel.removeSheetListener(presenter.sheetListener);
      presenter.homePanel = null;
    }
    if (fallbackBinding != null) {
      fallbackBinding.setViewModel(null);
    }
    if (hubController != null) {
      hubController.hide();
    }
    if (transitPagesController.networkConfig.getTransitPagesParameters().alpha) {
      transitPagesController.active = false;
      transitPagesController.refreshRoutes();
    }
    // super.f runs last, after all teardown, whereas e() calls super.e first.
    super.f();
  }

  @Override
  public final void g() {
    // The hub is reset and the fallback holder dropped, so a later call to a builds a fresh one.
    if (hubController != null) {
      hubController.reset();
    }
    fallbackBinding = null;
    super.g();
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    CommuteBoardPresenter presenter = this.boardPresenter;
    // Writes, under fixed keys, the focused tab index, the start params as a Bundle, and one
    // saveTab entry per tab in tab order; the list is presized to the tab count.
    outState.putInt("commute-board-focused-tab", presenter.focusedTabIndex);
    outState.putBundle("commute-board-start-params", presenter.startParams.toBundle());
    ArrayList list = new ArrayList<>(presenter.tabs.size());
    Iterator iterator = (qm) presenter.tabs.iterator();
    while (iterator.hasNext()) {
      list.add(CommuteBoardPresenter.saveTab((CommuteBoardTab) iterator.next()));
    }
    outState.putParcelableArrayList("commute-board-tab-data", list);
  }

  @Nullable
  @Override
  public final CommuteHubSavedStateBase getSavedState() {
    @Nullable CommuteHubManualDirective directive = null;
    CommuteHubSavedState state = null;
    DirectionsRequest route = routeRequest;
    CommuteHubView fragmentHolder = hubController;
    android.support.v4.app.z manager = u_3;
    // Returns null unless the fragment manager, request and hub all exist, and again unless both
    // the hub state and manager.a(this) are non-null.
    if (manager == null || route == null || fragmentHolder == null) {
      return null;
    }

    CommuteHubStateBase hubState = fragmentHolder.getState();
    com.google.maps.k.w manualOptions = route.getCommuteParams().getManualOptions();
    android.support.v4.app.q existing = manager.a(this);
    if (existing == null || hubState == null) {
      return null;
    }
    // A manual directive is added only when the request's commute params carry manual options; the
    // saved state is stamped with clock.now().
    if (manualOptions != null) {
      directive =
          new CommuteHubManualDirective(manualOptions);
    }
    state =
        new CommuteHubSavedState(hubState, directive, existing, clock.now());
    return state;
  }

  @Override
  public final void dismissHub() {
    HomeBottomSheetView sheetView = (HomeBottomSheetView) boardBinding.properties.view;
    if (sheetView != null) {
      // The target is the same 45% height the sheet opened at; pending exposure is set to
      // Integer.MIN_VALUE before anything moves.
      int peekHeight = getHalfScreenHeight();
      sheetView.setPendingExposure(Integer.MIN_VALUE);
      // Before layout the height is 0, so the exposure is set directly instead of animated.
      if (sheetView.getHeight() != 0) {
        Animator animator = sheetView.animator;
        // Nothing happens when there is no animator and the sheet already sits at the target
        // height.
        if (animator != null || sheetView.exposurePixels != peekHeight) {
          // An animator of another type is ignored. A HomeBottomSheetAnimator that is still
          // running toward the same height and not settled is left alone; otherwise a new one is
          // started.
          if (!(animator instanceof HomeBottomSheetAnimator)) {
            animator = null;
          }
          HomeBottomSheetAnimator anim = (HomeBottomSheetAnimator) animator;
          if (anim == null || anim.targetY != peekHeight || anim.settled) {
            anim = new HomeBottomSheetAnimator(sheetView, peekHeight,
                MotionInterpolators.STANDARD_INTERPOLATOR);
            anim.settled = false;
            anim.animating = true;
            anim.start();
          }
        }
      } else {
        sheetView.setExposure(peekHeight, false, true);
      }
    }
  }

  @Nullable
  @Override
  public final aq getVisualElement() {
    return aq.ahi;
  }

  @Nullable
  @Override
  public final dk getUiElement() {
    // Both getters report the fixed aq value, and this one returns it as a dk.
    return getVisualElement();
  }
}
