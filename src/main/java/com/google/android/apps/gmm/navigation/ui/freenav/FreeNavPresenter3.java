/*
 * A navigation UI component that keeps two flags, canStartFreeNav and onlineAvailable, and
 * re-applies the free nav layout from them. registerListeners registers two
 * FreeNavStateSubscriber2 instances with the event bus. The one built for FreeNavEvents (kind 1)
 * recomputes both flags from connectivity and the route state. The one built for ChartPadding on
 * the UI thread (kind 0) calls NavigationUiUtils.applyLayout with the current flags. A layout
 * therefore reflects whatever the last FreeNavEvents left in the flags, and both flags start out
 * true.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.inject.Inject;

public final class FreeNavPresenter3 extends NavigationUiComponent {
    public final BaseFragmentActivity activity;
    private final EventBus eventBus;
    public final NavigationUiHost navFragment;
    public final ConnectivityMonitor offlineModeController;
    /**
     * This field and onlineAvailable are public because FreeNavStateSubscriber2 writes and reads
     * them directly. Both start true, so a layout applied before any FreeNavEvents treats free nav
     * as startable and online.
     */
    public boolean canStartFreeNav = true;
    public boolean onlineAvailable = true;

    @Inject
    public FreeNavPresenter3(BaseFragmentActivity activity, EventBus eventBus, NavigationUiHost navFragment,
            ConnectivityMonitor offlineModeController) {
        // The arguments are checked in order, so the exception message names the first null one,
        // for example "eventBus" when only the bus is missing.
        if (activity == null) {
            throw new NullPointerException(String.valueOf("activity"));
        } else if (eventBus == null) {
            throw new NullPointerException(String.valueOf("eventBus"));
        } else if (navFragment == null) {
            throw new NullPointerException(String.valueOf("navFragment"));
        } else if (offlineModeController == null) {
            throw new NullPointerException(String.valueOf("offlineModeController"));
        } else {
            this.activity = activity;
            this.eventBus = eventBus;
            this.navFragment = navFragment;
            this.offlineModeController = offlineModeController;
        }
    }

    @Override
    public final void registerListeners() {
        EventBus eventbus = this.eventBus;
        fn builder = new gf<>();
        // Uses the three-argument constructor, which sets kind 0 (apply layout), so ChartPadding
        // events re-run the layout on the UI thread.
        builder.a(com.google.android.apps.gmm.base.layout.ChartPadding.class, new FreeNavStateSubscriber2(
                com.google.android.apps.gmm.base.layout.ChartPadding.class,
                this, ThreadType.UI_THREAD));
        // The two-argument constructor gives kind 1, so FreeNavEvents only update the flags;
        // nothing is redrawn until the next ChartPadding event.
        builder.a(FreeNavEvents.class, new FreeNavStateSubscriber2(FreeNavEvents.class, this));
        eventbus.registerHandlers(this, (ge) builder.a());
    }

    @Override
    public final void unregisterListeners() {
        // Passes this component itself to the bus's postQuietly.
        this.eventBus.postQuietly(this);
    }
}
