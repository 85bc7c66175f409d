/*
 * Ties a counter of external image-store changes to the lifecycle. resume registers an
 * ImageChangeObserver when getEnableFeatureParameters().aO is true. The observer writes
 * changeCount and lastChangeTime, which is why both are public. stop reports changeCount, resets
 * it and unregisters the observer, so each resume-to-stop span is reported as its own count.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.overlay.MapOverlayListener;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformUiStats;
import dagger.Lazy;

/**
 * Counts change events in the device's external image store and logs how many occurred.
 * Each counted change is also logged with the type of the current visual element.
 *
 * Changes that occur within 500 ms of the previous change are treated as duplicates.
 */
public final class ImageStoreLogger extends VeneerBase implements MapOverlayListener {
    @f.a.a_2
    private ContentObserver observer;

    public int changeCount;
    public long lastChangeTime = 0;
    private final BaseFragmentActivity host;
    private final ServerParameters config;
    public final Lazy<AnalyticsLogger> loggerProvider;
    public final Lazy<EventLogger> eventsProvider;
    public final com.google.android.libraries.d.a_2 clock;

    @f.b.a_2
    public ImageStoreLogger(BaseFragmentActivity host, Lazy<AnalyticsLogger> loggerProvider,
                            com.google.android.libraries.d.a_2 clock, ServerParameters config,
                            Lazy<EventLogger> eventsProvider) {

        this.host = host;
        this.loggerProvider = loggerProvider;
        this.clock = clock;
        this.config = config;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public void resume() {
        super.resume();
        // The null check keeps a repeated resume from registering a second observer; only stop
        // clears observer.
        if (!config.getEnableFeatureParameters().aO || observer != null) {
            return;
        }
        // A no-argument Handler binds to the calling thread's Looper, so onChange runs on the
        // thread that called resume.
        observer = new ImageChangeObserver(this, new Handler());
        host.getContentResolver().registerContentObserver(android.provider.MediaStore.Images.Media
                .EXTERNAL_CONTENT_URI, true, observer);
    }


    @Override
    public void stop() {
        // changeCount is passed to a(count, 1L) even when it is 0, so every stop reports once.
        ClearcutCounter counter = (ClearcutCounter) loggerProvider.get()
                .getMetric(PlatformUiStats.screenshotTakenCount);
        int count = changeCount;
        com.google.android.gms.clearcut.i_2 metric = counter.clearcutMetric;
        if (metric != null) {
            metric.a(count, 1L);
        }
        // The count is reset even when the metric is null and nothing was reported.
        changeCount = 0;
        if (observer != null) {
            host.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        super.stop();
    }

}
