/*
 * Runs search inside car navigation as one stack entry that keeps its own nested ViewStackImpl of
 * screens. On push it either places a categories SearchResultsScreen on the nested stack, whose
 * clicks come back through resultCallback to showResults, or shows results for pendingResults
 * directly. showResults pushes the session screen that the factory builds. createScreen clears the
 * title, opens the panel with a BlockingDrainTask, installs the card-list supplier and attaches
 * the nested stack's listener, and onPause reverses those steps. onRemoved pops every nested entry
 * and cuts the categories screen's link back to this presenter.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.base.PanelAnimator;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class CarSearchPresenter implements CarListItem {
    @Nullable
    private SearchResultsScreen screen;
    /**
     * Created once and given to each categories screen this presenter makes, so every click lands
     * in showResults.
     */
    private final ResultCallback resultCallback = new ResultCallbackAdapter(this);
    private final PanelAnimator carContext;
    private final CarContext carState;
    private final ViewStackDrainer uiStack;
    private final CallbackBatcher busyCounter;
    private final TitleView carHost;
    private final NavigationViewController mapController;
    private final StateListener navigationManager;
    private final NavSearchCallback searchNavigator;
    @Nullable
    private final RouteSummary pendingResults;
    /**
     * Handed to every session screen built in showResults.
     */
    private final en<PlaceListItem> results;
    private final boolean useScreenFlow;
    @Nullable
    private final EventCode loggingContext;
    private final SearchScreenFactory screenFactory;
    private final cu<CarCardList> stateSupplier;
    private final ViewStackImpl screenStack;

    public CarSearchPresenter(PanelAnimator panelAnimator, CarContext carStateProvider, ViewStackDrainer stack,
            CallbackBatcher busyCounter, TitleView carTitleDelegate, NavigationViewController mapController,
            StateListener carManager, NavSearchCallback navigator, @Nullable RouteSummary params,
            en<PlaceListItem> result, boolean useScreenFlow, @Nullable EventCode loggingContext,
            SearchScreenFactory searchScreenFactory, UiComponentSource componentSource) {
        // Every reference argument except params, loggingContext and componentSource is
        // null-checked; params and loggingContext may be null, and componentSource goes to the
        // nested stack unchecked.
        if (panelAnimator == null) {
            throw new NullPointerException();
        }
        this.carContext = panelAnimator;
        if (carStateProvider == null) {
            throw new NullPointerException();
        }
        this.carState = carStateProvider;
        if (stack == null) {
            throw new NullPointerException();
        }
        this.uiStack = stack;
        if (busyCounter == null) {
            throw new NullPointerException();
        }
        this.busyCounter = busyCounter;
        if (carTitleDelegate == null) {
            throw new NullPointerException();
        }
        this.carHost = carTitleDelegate;
        if (mapController == null) {
            throw new NullPointerException();
        }
        this.mapController = mapController;
        if (carManager == null) {
            throw new NullPointerException();
        }
        this.navigationManager = carManager;
        if (navigator == null) {
            throw new NullPointerException();
        }
        this.searchNavigator = navigator;
        this.pendingResults = params;
        if (result == null) {
            throw new NullPointerException();
        }
        this.results = result;
        this.useScreenFlow = useScreenFlow;
        this.loggingContext = loggingContext;
        if (searchScreenFactory == null) {
            throw new NullPointerException();
        }
        this.screenFactory = searchScreenFactory;
        // The supplier and the nested stack are built once here; the stack shares busyCounter with
        // the pop loop in onRemoved.
        this.stateSupplier = new ViewModelSupplier(carStateProvider);
        this.screenStack = new ViewStackImpl(componentSource, busyCounter);
    }

    @Override
    public final int getState() {
        return StackStates.STATE_IDLE;
    }

    @Override
    public final void onPause() {
        // Undoes createScreen: the nested listener is detached, the panel hidden and the title
        // restored; the zoom level is then cleared with null before onSearchStart is called.
        this.screenStack.detachListener();
        this.carContext.hide();
        this.carHost.restoreTitle();
        this.mapController.setZoomLevel((Float) null);
        this.mapController.onSearchStart();
    }

    @Override
    public final void onPush() {
        if (this.useScreenFlow) {
            // The factory receives loggingContext as given, and it may be null.
            this.screen = this.screenFactory.createScreen(this.loggingContext);
            SearchResultsScreen searchResultsScreen = this.screen;
            // Wiring the listener makes a category click (SearchClickAction) call showResults
            // through ResultCallbackAdapter, which pushes a session screen on top of the
            // categories screen.
            searchResultsScreen.resultListener = this.resultCallback;
            ViewStackImpl viewStackImpl = this.screenStack;
            if (searchResultsScreen == null) {
                throw new NullPointerException();
            }
            // Push order: the current top is paused, the new entry gets onPush, and then it is
            // added. If the stack is active, the host is synced at once, unless the dispatcher
            // depth is above 0; in that case only pendingRefresh is set.
            viewStackImpl.pauseTop();
            searchResultsScreen.onPush();
            viewStackImpl.entries.add(searchResultsScreen);
            if (viewStackImpl.active) {
                if (viewStackImpl.dispatcher.depth > 0) {
                    viewStackImpl.pendingRefresh = true;
                } else {
                    viewStackImpl.syncHost();
                }
            }
        } else {
            // Without the screen flow, pendingResults is shown straight away, and it may be null.
            showResults(this.pendingResults);
        }
    }

    @Override
    public final void onRemoved() {
        // Depth is raised for the whole pop loop and released once after it; the stack must be
        // empty afterwards, or IllegalStateException is thrown.
        this.busyCounter.depth++;
        while (!this.screenStack.entries.isEmpty()) {
            this.screenStack.pop();
        }
        this.busyCounter.release();
        if (!this.screenStack.entries.isEmpty()) {
            throw new IllegalStateException("Must be empty");
        }
        SearchResultsScreen searchResultsScreen = this.screen;
        // Clearing resultListener makes any later run of that screen's SearchClickAction do
        // nothing, since run() checks it first.
        if (searchResultsScreen != null) {
            searchResultsScreen.resultListener = null;
            this.screen = null;
        }
    }

    /**
     * Called from onPush and from ResultCallbackAdapter; each call pushes a new session screen for
     * result, using the same push steps as onPush.
     */
    final void showResults(RouteSummary result) {
        CarListItem item = this.screenFactory.createSearchScreen(result, this.results, this.mapController,
                this.searchNavigator);
        ViewStackImpl viewStackImpl = this.screenStack;
        if (item == null) {
            throw new NullPointerException();
        }
        viewStackImpl.pauseTop();
        item.onPush();
        viewStackImpl.entries.add(item);
        if (viewStackImpl.active) {
            if (viewStackImpl.dispatcher.depth > 0) {
                viewStackImpl.pendingRefresh = true;
            } else {
                viewStackImpl.syncHost();
            }
        }
    }

    @Override
    @Nullable
    public final CarScreen createScreen() {
        this.carHost.clearTitle();
        // The panel height is the large card style in pixels for the car context; the
        // BlockingDrainTask given with it works on uiStack, not on the nested stack.
        int panelHeight = CarSizes.largeCardStyle.toPixels(this.carState.context);
        this.carContext.show(panelHeight, new BlockingDrainTask(this.uiStack));
        this.navigationManager.setSupplier(this.stateSupplier);
        // Pairs with detachListener in onPause.
        return this.screenStack.attachListener();
    }
}
