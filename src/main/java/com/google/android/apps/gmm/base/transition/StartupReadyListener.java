/*
 * Callback that, on any result, initializes MyLocationHost at once. It then schedules
 * RegisterStartupListenersRunnable on the UI thread for the ON_STARTUP_FULLY_COMPLETE event, so
 * that runnable's classes are initialized after MyLocationHost.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class StartupReadyListener implements ResultCallback {
    private final StartupDependencies dependencies;

    StartupReadyListener(StartupDependencies startupDependencies) {
        this.dependencies = startupDependencies;
    }

    @Override
    public final void onResult(Object obj) {
        // The result object is ignored; only the arrival of a result starts these steps.
        StartupDependencies startupDependencies = this.dependencies;
        startupDependencies.analytics.initialize(MyLocationHost.class);
        startupDependencies.eventBus.schedule(new RegisterStartupListenersRunnable(startupDependencies), ThreadType.UI_THREAD, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
    }
}
