/*
 * Runs scheduled GCM Network Manager tasks that pass a selected station and two timestamps to the
 * transit notifier. onCreate injects the fields, then starts service tracking and the lifecycle
 * tracker. onDestroy stops them in reverse order and runs the background action last. onRunTask
 * acts only on the departure-board tag and reports the notifier's boolean as a task result.
 */
package com.google.android.apps.gmm.transit;

import android.os.Bundle;

import com.google.android.apps.gmm.base.lifecycle.api.tracking.LifecycleTracker;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.transit.proto.SelectedStation;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * A background task service that fetches the departure board for a selected station.
 */
public class TransitDepartureBoardFetcherService extends GcmTaskService {
    @Inject
    public Action backgroundTasks;
    @Inject
    public TransitNotifier departureBoardFetcher;
    @Inject
    public LifecycleTracker lifecycleManager;
    @Inject
    public AnalyticsLogger serviceTracker;

    @Override
    public final void onCreate() {
        // Injection must come first, because every later line uses injected fields.
        AndroidInjection.inject(this);
        super.onCreate();
        this.serviceTracker.startTracking(ServiceName.TRANSIT_STATION_SERVICE);
        this.lifecycleManager.start();
    }

    @Override
    public final void onDestroy() {
        this.lifecycleManager.stop();
        this.serviceTracker.stopTracking(ServiceName.TRANSIT_STATION_SERVICE);
        super.onDestroy();
        // Runs after super.onDestroy, so it is the final step of teardown.
        this.backgroundTasks.execute();
    }

    @Override
    public final int onRunTask(TaskParams taskParams) {
        int result;
        switch (taskParams.tag) {
            case "FETCH_DEPARTURE_BOARD_TAG": {
                Bundle extras = taskParams.extras;
                SelectedStation selectedStation = SelectedStationBundles.readStation(extras, "EXTRA_SELECTED_STATION");
                // Long.MIN_VALUE marks a task whose extras carry no very-first-fetch timestamp.
                long veryFirstFetchTimestamp = extras.getLong("EXTRA_VERY_FIRST_FETCH_RELATIVE_TIMESTAMP", Long.MIN_VALUE);
                // The scheduled timestamp falls back to getLong's default of 0 when it is absent.
                // A true result maps to 0 (GcmNetworkManager.RESULT_SUCCESS) and false maps to 2
                // (RESULT_FAILURE).
                result = this.departureBoardFetcher.sendNotification(selectedStation, veryFirstFetchTimestamp, extras.getLong("EXTRA_RELATIVE_TIMESTAMP_WHEN_FETCH_WAS_SCHEDULED")) ? 0 : 2;
                break;
            }
            // Any other tag does no work and reports failure with 2.
            default:
                result = 2;
                break;
        }
        return result;
    }
}
