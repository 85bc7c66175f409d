/*
 * Flushes the application's event logger, then deletes the "http" subdirectory of the app cache
 * directory if it exists and records one count of that deletion.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.util.FileUtils;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;

import java.io.File;

final class CacheClearer implements Runnable {
    private final GoogleMapsApplication application;

    CacheClearer(GoogleMapsApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        // The flush happens on every run, before any deletion, even when there is no cache to
        // remove.
        application.applicationComponent.getEventLogger().flush();
        GoogleMapsApplication application_1 = application;
        AnalyticsLogger logger_2 = application_1.applicationComponent.getLogger();
        File file_3 = new File(application_1.getCacheDir(), "http");
        // When the directory is absent, nothing is deleted or counted.
        if (file_3.exists()) {
            FileUtils.delete(file_3);
            // Counts the deletion of the HTTP cache directory.
            com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) logger_2.getEvent(
                    PerformanceStats.globalHttpCacheDeletionCount)).builder;
            // If the builder field is null, the deletion still happens but is not counted.
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
    }
}
