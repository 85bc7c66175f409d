/*
 * Reads a marker from the classnotfound_exception_preference shared preferences and maps it to a
 * ModeIndex status. Unless the marker is absent, it adds one to the Clearcut counter bucket for
 * that status. The preferences file is reopened by name at each step.
 */
package com.google.android.apps.gmm.base.transition;

import android.app.Application;

import com.google.android.apps.gmm.shared.util.exceptionhandlers.ModeIndex;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.PlatformStats;

final class ClassNotFoundReporter implements Runnable {
    private final BaseActivity activity;

    ClassNotFoundReporter(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        Application application = baseActivity.getApplication();
        int status;
        // A marker set to false is removed once it has been read.
        if (!application.getSharedPreferences("classnotfound_exception_preference", 0)
                .contains("classnotfound_exception_marker")) {
            status = ModeIndex.NOT_MARKED;
        } else if (!application.getSharedPreferences("classnotfound_exception_preference", 0)
                .getBoolean("classnotfound_exception_marker", true)) {
            // commit() writes synchronously on the calling thread, so the marker is gone before
            // the count is recorded.
            application.getSharedPreferences("classnotfound_exception_preference", 0).edit()
                    .remove("classnotfound_exception_marker").commit();
            status = ModeIndex.RECOVERED;
        } else {
            status = ModeIndex.MARKED;
        }
        if (status != ModeIndex.NOT_MARKED) {
            ClearcutCounter counter = (ClearcutCounter) baseActivity.componentProvider.a().getMetric(PlatformStats.classNotFoundExceptionRecoveryStatus);
            // The status becomes a zero-based bucket index. The count is skipped when
            // counter.counter is null.
            int value = ModeIndex.toZeroBased(status);
            com.google.android.gms.clearcut.i_2 clearcutCounter = counter.counter;
            if (clearcutCounter != null) {
                clearcutCounter.a(value, 1L);
            }
        }
    }
}
