/*
 * Runs car search as a list item that hosts its own view stack. onPush creates a fresh SearchState
 * and pushes the view built by SearchControllerFactory. createScreen subscribes the state's holder
 * to NavigationTarget events and attaches the stack listener. onPause detaches the listener,
 * unsubscribes and clears the navigation state and route overlay. onRemoved pops every stack
 * entry. searchState stays null until onPush, so onPush must run before createScreen, onPause or
 * any SearchSessionCallbacks call. The CallbackBatcher is shared by the stack and its drainer, and
 * its depth counter is raised here during teardown.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/** Car search view that shows search result screens on a view stack. */
public final class CarSearchSession implements CarListItem {
	private final CallbackBatcher carUiFactory;
	private final SearchControllerFactory viewFactory;
	private final ViewStackImpl carUiController;

	public SearchState searchState;

	private final EventBus eventBus;
	private final NavSearchCallback searchComponents;
	private final RouteSummary navigationPanelController;
	private final en<PlaceListItem> carSessions;
	private final NavigationViewController navUiManager;
	/**
	 * The callbacks hold this session and read searchState at call time, so they always follow the
	 * state from the latest onPush.
	 */
	private final SearchNavigationCallbacks listener = new SearchSessionCallbacks(this);

	public CarSearchSession(
			EventBus eventBus,
			NavigationViewController navUiManager,
			NavSearchCallback searchComponents,
			RouteSummary navigationPanelController,
			en<PlaceListItem> carSessions,
			CallbackBatcher carUiFactory,
			SearchControllerFactory viewFactory,
			UiComponentSource componentSource) {
		// Every argument except carSessions and componentSource is checked for null before it is
		// stored.
		if (eventBus == null) throw new NullPointerException();
		this.eventBus = eventBus;
		if (navUiManager == null) throw new NullPointerException();
		this.navUiManager = navUiManager;
		if (searchComponents == null) throw new NullPointerException();
		this.searchComponents = searchComponents;
		if (navigationPanelController == null) throw new NullPointerException();
		this.navigationPanelController = navigationPanelController;
		this.carSessions = carSessions;
		if (carUiFactory == null) throw new NullPointerException();
		this.carUiFactory = carUiFactory;
		if (viewFactory == null) throw new NullPointerException();
		this.viewFactory = viewFactory;
		// The stack uses the same batcher that onRemoved later brackets the teardown with.
		this.carUiController = new ViewStackImpl(componentSource, carUiFactory);
		// The drainer is given the same stack and batcher. No reference to it is kept here.
		new ViewStackDrainer(carUiController, carUiFactory);
	}

	@Override
	public void onPush() {
		// Each push replaces searchState. A new state starts with activeStepIndex 0 and steps null
		// until a navigation event arrives.
		this.searchState = new SearchState(navUiManager, eventBus);
		CarListItem view = viewFactory.createView(navUiManager, searchComponents,
				navigationPanelController, carSessions, listener);
		ViewStackImpl stack = this.carUiController;
		// A null view is rejected before the stack is touched.
		if (view == null) throw new NullPointerException();
		// Pushes the view; the refresh waits while callbacks are being batched.
		stack.pauseTop();
		view.onPush();
		stack.entries.add(view);
		// Only an active stack refreshes its host. While the dispatcher's depth is above 0, the
		// refresh is only marked pending rather than applied immediately.
		if (stack.active) {
			if (stack.dispatcher.depth > 0) {
				stack.pendingRefresh = true;
			} else {
				stack.syncHost();
			}
		}
	}

	@Override
	@f.a.a_2
	public CarScreen createScreen() {
		SearchState state = searchState;
		EventBus bus = state.eventBus;
		SearchStateHolder holder = state.holder;
		fn subscriptions = new gf<>();
		subscriptions.a(NavigationTarget.class,
				new NavStateListener<>(NavigationTarget.class, holder, ThreadType.UI_THREAD));
		// The holder is registered for NavigationTarget events, handled by NavStateListener on the
		// UI thread. onPause unregisters the same holder, so the two calls must stay paired.
		bus.register(holder, (ge) subscriptions.a());
		return carUiController.attachListener();
	}

	@Override
	public void onPause() {
		// The listener is detached before the bus subscription is dropped, mirroring createScreen
		// in reverse order.
		carUiController.detachListener();
		SearchState state = searchState;
		state.eventBus.unregister(state.holder);
		SearchState current = searchState;
		// Clears the same two values as SearchSessionCallbacks.onCancel.
		current.navUiManager.setNavigationState((NavigationSession) null);
		current.navUiManager.setRouteOverlay((RouteListState) null);
	}

	@Override
	public void onRemoved() {
		// The batcher's depth is raised before the pops and release() is called afterwards,
		// bracketing the whole teardown.
		carUiFactory.depth++;
		while (!carUiController.entries.isEmpty()) {
			carUiController.pop();
		}
		// After the loop the stack must be empty; otherwise IllegalStateException is thrown.
		if (!carUiController.entries.isEmpty()) {
			throw new IllegalStateException("Must be empty");
		}
		carUiFactory.release();
	}

	@Override
	public int getState() {
		// The state reported is the stack's back stack size, as computed by CarUiHelper.
		return CarUiHelper.getBackStackSize(carUiController);
	}
}
