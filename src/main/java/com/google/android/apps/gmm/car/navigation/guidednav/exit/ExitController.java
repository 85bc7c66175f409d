/*
 * Shows the exit card as a car screen: onPush obtains the ExitLayout view, from the cache or by
 * inflation, and binds a new ExitViewModelImpl to it. createScreen switches the shared navState
 * card to the EXIT size, expands it and returns this controller. attach then mounts that view into
 * a container, so onPush must run before attach. onPause collapses the card again, and getState
 * reports idle.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.exit;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.guidednav.exit.layout.ExitLayout;
import com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodel.ExitViewModel;
import com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodelimpl.ExitViewModelImpl;
import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.screen.ScreenContainer;
import com.google.android.apps.gmm.car.uikit.state.ScreenStates;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;

/**
 * Controller for screen that displays exit navigation UI.
 */
public final class ExitController implements CarScreen {

    private final dh viewManager;
    private final ViewStackDrainer uiState;
    private final ContinueNavViewModelImpl navState;
    private final CarApi carApi;
    private final EventBus eventBus;
    private final GuidanceListener navigator;
    private final String title;
    private final CarScreenRouter viewAttacher;

    /**
     * Null until onPush fills it; attach dereferences it without a check.
     */
    @f.a.a_2
    private dg<ExitViewModel> exitView;

    @f.a.a_2
    private ExitViewModelImpl viewModel;

    /**
     * Built once from aq.fx and handed to the event logger each time createScreen runs.
     */
    private final VisualElementRef visualElement = new VisualElementRef(aq.fx);
    private final EventLogger eventLogger;

    public ExitController(
            dh viewManager,
            ViewStackDrainer uiState,
            ContinueNavViewModelImpl navState,
            CarApi carApi,
            EventBus eventBus,
            GuidanceListener navigator,
            EventLogger eventLogger,
            String title,
            CarScreenRouter viewAttacher) {
        this.viewManager = viewManager;
        this.uiState = uiState;
        this.navState = navState;
        this.carApi = carApi;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.eventLogger = eventLogger;
        this.title = title;
        this.viewAttacher = viewAttacher;
    }

    @Override
    public void onPush() {
        dh manager = this.viewManager;
        ExitLayout exitLayout = new ExitLayout();
        // Reuse a cached view for the layout if there is one, otherwise inflate a new one.
        dg holder = manager.d.a(exitLayout);
        if (holder != null) {
            manager.c.a(null, holder.a.g, true);
        }
        if (holder == null) {
            cy view = manager.b.a(exitLayout, null, true, true, null);
            holder = new dg<>(view);
            view.a(holder);
        }
        // A new view model is built on every push, so a view taken from the cache is rebound to
        // fresh state rather than keeping the previous model.
        exitView = holder;
        viewModel = new ExitViewModelImpl(uiState, carApi, eventBus, navigator, title);
        exitView.a(viewModel);
    }

    @Override
    @f.a.a_2
    public CarScreen createScreen() {
        eventLogger.keyFor(visualElement);
        ContinueNavViewModelImpl cardWindow = navState;
        int arg = CardSize.EXIT;
        // A CardSize of zero is treated as missing and throws before any card state changes.
        if (arg == 0) {
            throw new NullPointerException();
        }
        // Only a real size change clears sizeSource and refreshes the host; if the card is already
        // at EXIT this block is skipped.
        if (cardWindow.size != arg) {
            cardWindow.size = arg;
            cardWindow.sizeSource = null;
            cardWindow.navigationHost.refresh();
        }
        // Expansion is set and refreshed on every call, so the host refreshes once or twice per
        // createScreen.
        navState.expanded = true;
        navState.navigationHost.refresh();
        return this;
    }

    @Override
    public void attach(ScreenContainer container) {
        // Mounts the root view of the holder created in onPush; calling this before onPush fails
        // on the null exitView.
        viewAttacher.attach(container, exitView.a.g);
    }

    @Override
    public void onPause() {
        // Undoes only the expansion from createScreen; the card size stays at EXIT.
        navState.expanded = false;
        navState.navigationHost.refresh();
    }

    @Override
    public void onRemoved() {}

    @Override
    public int getState() {
        // This screen reports the idle state regardless of what has happened to it.
        return ScreenStates.STATE_IDLE;
    }
}
