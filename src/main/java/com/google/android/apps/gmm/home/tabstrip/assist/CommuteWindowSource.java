/*
 * Watches the current commute window from the TabStyleProvider and asks AssistiveTabManager to add
 * or remove an attention item for a commute-related tab. The server-supplied alert level picks the
 * mode. In ALERT_CRITICAL, start computes the window with the pinned kind and hands
 * pendingRunnable, which wraps refreshWindow, to listeningExecutor along with the computed wait in
 * seconds. In ALERT_HIGH, each tab change recomputes the window with the transient kind.
 * selectedSource and selectedType remember the last item added, so a later call can remove it when
 * the window or the target category changes.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.home.tabstrip.assist.api.CommuteWindow;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStyleProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Optional;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.proto.entity.directions.TravelMode;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.TransitAlertLevel;
import com.google.au.proto.TransitCardCategory;

import dagger.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Marks the commute tab for attention while a commute window is known.
 */
final class CommuteWindowSource implements PassiveTabSource {

    private final Clock clock;
    private final Lazy<TabStyleProvider> sourceProvider;
    private final PreferenceStore prefs;
    private final cg listeningExecutor;
    private final Executor executor;
    private final int mode;
    private final AssistiveTabManager manager;

    @f.a.a_2
    private CancellableRunnable pendingRunnable;

    @f.a.a_2
    private CommuteWindow selectedSource;
    @f.a.a_2
    private TransitCardCategory selectedType;

    public CommuteWindowSource(
        ServerParameters netConfig,
        Clock clock,
        Lazy<TabStyleProvider> sourceProvider,
        PreferenceStore prefs,
        cg listeningExecutor,
        Executor executor,
        AssistiveTabManager manager
    ) {
        this.clock = clock;
        this.sourceProvider = sourceProvider;
        this.prefs = prefs;
        this.listeningExecutor = listeningExecutor;
        this.executor = executor;

        AssistiveContentEntry entry = netConfig.getPassiveAssistParameters().contentEntry;
        int level = TransitAlertLevel.forNumber((entry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : entry).height);
        // A level number of 0 falls back to ALERT_DEFAULT, in which start and
        // onAssistiveTabChanged do nothing.
        mode = level == 0 ? TransitAlertLevel.ALERT_DEFAULT : level;
        this.manager = manager;
    }

    @Override
    public String getId() { return "commute_window"; }

    @Override
    public void start() {
        if (this.mode == TransitAlertLevel.ALERT_CRITICAL) {
            // The runnable must be set before refreshWindow runs, because refreshWindow does
            // nothing while pendingRunnable is null.
            pendingRunnable = new CancellableRunnable(this::refreshWindow);
            refreshWindow();
        }
    }

    @Override
    public void stop() {
        if (pendingRunnable != null) {
            // Clears the wrapped runnable and the reference. refreshWindow then skips its work, so
            // no further wait is computed or passed on.
            pendingRunnable.runnable = null;
            pendingRunnable = null;
        }
    }


    @Override
    public void onAssistiveTabChanged(TransitCardCategory category) {
        if (mode == TransitAlertLevel.ALERT_HIGH) {
            computeWindowEnd(category, TabKind.KIND_TRANSIENT);
        }
    }

    void refreshWindow() {
        if (pendingRunnable != null) {
            // The default category decides whether an item is added, and the returned seconds
            // become the delay for pendingRunnable.
            long wait = computeWindowEnd(manager.homeState.state.defaultCategory, TabKind.KIND_PINNED);
            cc future = listeningExecutor.a(pendingRunnable, wait, TimeUnit.SECONDS);
            ResultFuture callback = new ResultFuture<>();
            future.a(new bl<>(future, callback), executor);
        }
    }

    /**
     * Returns a number of seconds. When an item is added, this is start plus end minus now (start
     * 1000, end 600 and now 1200 give 400), and the same value goes to addTab as endTime.
     * Otherwise it is the time from now to the default window's start.
     */
    private long computeWindowEnd(TransitCardCategory current, int kind) {
        Optional<CommuteWindow> window = sourceProvider.get().getCurrentWindow();
        CommuteWindow prevSource = selectedSource;
        TransitCardCategory prevType = selectedType;
        AssistiveTabManager manager = this.manager;
        // The target tab is COMMUTE when the strip supports it, else TRANSIT when the saved travel
        // mode is transit, else DRIVING.
        TransitCardCategory next = manager.homeState.supportedCategories.contains(TransitCardCategory.COMMUTE) ? TransitCardCategory.COMMUTE :
            TravelModes.getTravelMode(prefs) == TravelMode.TRANSIT ? TransitCardCategory.TRANSIT : TransitCardCategory.DRIVING;

        // Remove the previous tab if the window is gone, has changed, or the tab type has changed
        if (prevSource != null && prevType != null && (
            !window.isPresent() ||
                !prevSource.equals(window.get()) ||
                (window.get().equals(prevSource) && prevType != next)
        )) {
            // Removal passes the previous window's toString() as itemKey, the same key used when
            // it was added, so keyOf yields the same tabId.
            manager.removeTab(this, kind, prevType, prevSource.toString());
            selectedSource = null;
            selectedType = null;
        }


        // Add if on the explore tab and the current window is known
        long until;
        if (current == TransitCardCategory.EXPLORE && window.isPresent()) {
            selectedSource = window.get();
            selectedType = next;
            until = window.get().getStart() + window.get().getEnd() - TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis());
            manager.addTab(
                this,
                kind,
                next,
                window.get().toString(),
                (int) until
            );
        } else {
            until = sourceProvider.get().getDefaultWindow().getStart() - TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis());
        }
        return until;
    }
}
