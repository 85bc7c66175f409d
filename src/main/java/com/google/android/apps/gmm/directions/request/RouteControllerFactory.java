/*
 * Dagger factory type for DirectionsSession whose working path is the static create method, which
 * passes each dependency into the DirectionsSession constructor in the same order. The request
 * factory arrives as Object and is cast to DirectionsRequestFactory there, so any other type fails
 * with a ClassCastException at creation. The instance get method throws NoSuchMethodError, so a
 * session cannot be obtained through the provider interface.
 */
package com.google.android.apps.gmm.directions.request;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.routing.DirectionsRequestSender;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.KeyValueStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class RouteControllerFactory implements Factory<DirectionsSession> {
    /**
     * Argument order must match the DirectionsSession constructor exactly. The alertManager and
     * preferenceStore are passed on as Lazy without calling get, so neither is resolved here.
     */
    public static DirectionsSession create(Application application, Lazy<AlertManager> alertManager, AnalyticsLogger analyticsLogger, PartnerAppsHelper partnerAppsHelper, Clock clock, KeyValueStore keyValueStore, OverlayManager overlayManager, DirectionsRequestSender requestSender, ReplayController replayController, EventBus eventBus, LocationProvider locationProvider, Lazy<PreferenceStore> preferenceStore, ExecutorProvider executorProvider, EventLogger eventLogger, Object requestFactory, DirectionsHistoryStore historyStore, Executor executor) {
        return new DirectionsSession(application, alertManager, analyticsLogger, partnerAppsHelper, clock, keyValueStore, overlayManager, requestSender, replayController, eventBus, locationProvider, preferenceStore, executorProvider, eventLogger, (DirectionsRequestFactory) requestFactory, historyStore, executor);
    }

    @Override
    public DirectionsSession get() {
        throw new NoSuchMethodError();
    }
}
