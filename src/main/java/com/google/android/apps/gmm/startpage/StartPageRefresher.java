/*
 * Starts a start-page refresh request only while state is IDLE. It can delay the start until a
 * server-set interval has passed since lastRefreshTime. refresh gets a request builder from the
 * card provider and submits the built request, with a loader listener, through the request
 * manager. scheduleRefresh either calls refresh at once or posts a WeakRefreshRunnable to the UI
 * thread.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestBuilder;
import com.google.android.apps.gmm.startpage.cards.CardProvider;
import com.google.android.libraries.time.Clock;
import com.google.config.proto.odelay.OdelayParameters;

public class StartPageRefresher {
    public final Clock clock;
    private final StartPageLoader loader;
    /**
     * Starts IDLE and moves to REQUESTED when a request is accepted. refresh does nothing in any
     * other state.
     */
    public int state;
    /**
     * Read by scheduleRefresh. This class never assigns it.
     */
    public long lastRefreshTime;
    public final ServerParameters serverParameters;
    private final ExecutorProvider executor;
    private final PreferenceStore preferences;
    private final StartPageRequestManager requestManager;
    private final CardProvider cardProvider;
    public boolean refreshPending = false;

    StartPageRefresher(Clock clock, ServerParameters serverParameters, ExecutorProvider executorProvider, PreferenceStore preferenceStore, CardProvider cardProvider, StartPageRequestManager startPageRequestManager, StartPageLoader startPageLoader) {
        this.state = RefreshStates.IDLE;
        this.clock = clock;
        this.serverParameters = serverParameters;
        this.executor = executorProvider;
        this.preferences = preferenceStore;
        this.requestManager = startPageRequestManager;
        this.cardProvider = cardProvider;
        this.loader = startPageLoader;
    }

    final void refresh() {
        // The refresh setting counts as enabled when nothing is stored.
        if (this.state == RefreshStates.IDLE && this.preferences.getBoolean(SettingKey.START_PAGE_REFRESH_ENABLED, true)) {
            StartPageRequestBuilder requestBuilder = this.cardProvider.getRequestBuilder();
            // A null builder means no request is made and state stays IDLE.
            if (requestBuilder != null) {
                StartPageRequest request = requestBuilder.build();
                StartPageLoader loader = this.loader;
                // State moves to REQUESTED only when fetchOrJoin returns true. Otherwise it stays
                // IDLE and a later call may try again.
                if (this.requestManager.fetchOrJoin(request, loader.new PageRequestListener(request, null))) {
                    this.state = RefreshStates.REQUESTED;
                }
            }
        }
    }

    public final void scheduleRefresh(Clock clock) {
        long lastRefreshTime = this.lastRefreshTime;
        OdelayParameters odelayParameters = this.serverParameters.getOdelayParameters();
        long now = clock.now();
        // Example: lastRefreshTime 1000, refreshDelay 5000 and now 3000 give a delay of 3000 and a
        // delayed run. With now at 7000 the result is -1000, clamped to 0, so refresh runs at
        // once. The clock argument is used here, not the clock field.
        long delay = lastRefreshTime + odelayParameters.refreshDelay - now;
        if (delay <= 0L) {
            delay = 0L;
        }
        if (delay != 0L) {
            this.executor.executeDelayed(new WeakRefreshRunnable(this), ThreadType.UI_THREAD, delay);
        } else {
            refresh();
        }
    }
}
