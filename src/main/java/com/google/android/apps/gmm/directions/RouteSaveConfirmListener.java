/*
 * On a dialog click while the manager is enabled, logs a UE3 event with aq.aaP, starts a route
 * fetch whose result queues the save tasks, and resets saved-route state before running the
 * optional continuation.
 */
package com.google.android.apps.gmm.directions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.fetch.RouteSelection;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class RouteSaveConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * The continuation code.
     */
    private final Runnable onDone;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SavedRouteManager controller = this.controller;
        Runnable onDone = this.onDone;
        if (controller.enabled.get()) {
            EventLogger eventLogger = controller.eventLogger;
            aq event = aq.aaP;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = event;
            Ue3LoggingParams params = paramsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
            // The fetch result goes to RouteSaveLoadCallback, which queues icon deletion and the
            // background save only for a non-null route.
            controller.routeSaver.fetchRoute(new RouteSaveLoadCallback(controller));
            PreferenceStore preferenceStore = controller.preferences;
            SettingKey key = SettingKey.saveThisRouteLastSavedTimestamp;
            // The timestamp is zeroed only for a syncable key; apply writes it asynchronously.
            if (key.isSyncable()) {
                String str = key.toString();
                preferenceStore.sharedPreferences.edit().putLong(str, 0L).apply();
            }
            RouteCache routeCache = controller.routeSaver;
            // Clearing the cached route and setting needsRefresh happen together under the cache's
            // own lock, and PrefetchQueueRunnable is queued afterwards on the cache's executor.
            synchronized (routeCache) {
                routeCache.cachedRoute = null;
                routeCache.needsRefresh = true;
            }
            routeCache.callbackExecutor.execute(new PrefetchQueueRunnable(routeCache));
            // The manager's route and the posted selection are both cleared before onDone runs
            // last; when the manager is disabled, onDone is skipped too.
            controller.route = null;
            controller.config.post(new RouteSelection(null));
            if (onDone != null) {
                onDone.run();
            }
        }
    }

    /**
     * @param controller the owning object.
     * @param onDone the continuation code.
     */
    RouteSaveConfirmListener(SavedRouteManager controller, Runnable onDone) {
        this.controller = controller;
        this.onDone = onDone;
    }
}
