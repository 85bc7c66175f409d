/*
 * Holds the fourteen providers that the directions sheet depends on, all supplied through the
 * injected constructor. Each provider is stored in a public final field only after checkNotNull
 * confirms it is present. The first null argument aborts construction with a NullPointerException.
 * The providers are only kept here; nothing in this class calls get() on them.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.routing.SheetStateTracker;
import com.google.android.apps.gmm.directions.routing.TravelModeOptions;
import com.google.android.apps.gmm.directions.views.DirectionsElementUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsSheetFactory {

    public final Provider<EventLogger> eventProvider;
    public final Provider<RequestParamsFactory> modelProvider;
    public final Provider<DirectionsCardFactory> callbackProvider;
    public final Provider<UploadController> headerProvider;
    public final Provider<DirectionsHistoryStore> logProvider;
    public final Provider<TransitCardPresenterFactory> stepCardProvider;
    public final Provider<DirectionsTaxiLoader> summaryProvider;
    public final Provider<ExecutorProvider> snapshotProvider;
    public final Provider<TravelModeOptions> visualProvider;
    public final Provider<DirectionsElementUtil> viewProvider;
    public final Provider<Clock> dialogProvider;
    public final Provider<SheetStateTracker> routeInfoProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<PopupBarHost> baseProvider;

    @Inject
    public DirectionsSheetFactory(Provider<Activity> provider, Provider<ExecutorProvider> provider2, Provider<PopupBarHost> provider3, Provider<SheetStateTracker> provider4, Provider<EventLogger> provider5, Provider<RequestParamsFactory> provider6, Provider<DirectionsCardFactory> provider7, Provider<TransitCardPresenterFactory> provider8, Provider<DirectionsTaxiLoader> provider9, Provider<UploadController> provider10, Provider<DirectionsHistoryStore> provider11, Provider<Clock> provider12, Provider<DirectionsElementUtil> provider13, Provider<TravelModeOptions> provider14) {
        this.activityProvider = checkNotNull(provider, 1);
        this.snapshotProvider = checkNotNull(provider2, 2);
        this.baseProvider = checkNotNull(provider3, 3);
        this.routeInfoProvider = checkNotNull(provider4, 4);
        this.eventProvider = checkNotNull(provider5, 5);
        this.modelProvider = checkNotNull(provider6, 6);
        this.callbackProvider = checkNotNull(provider7, 7);
        this.stepCardProvider = checkNotNull(provider8, 8);
        this.summaryProvider = checkNotNull(provider9, 9);
        this.headerProvider = checkNotNull(provider10, 10);
        this.logProvider = checkNotNull(provider11, 11);
        this.dialogProvider = checkNotNull(provider12, 12);
        this.viewProvider = checkNotNull(provider13, 13);
        this.visualProvider = checkNotNull(provider14, 14);
    }

    /**
     * Returns value unchanged when it is non-null, so callers can assign and check in one
     * expression. On null it throws a NullPointerException whose message ends with the index; for
     * example, index 12 yields "...Argument index: 12". The 93 given to StringBuilder is only an
     * initial capacity, and the builder grows if the message is longer.
     */
    public static <T> T checkNotNull(T value, int index) {
        if (value != null) {
            return value;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
