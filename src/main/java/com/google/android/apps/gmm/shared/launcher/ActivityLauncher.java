package com.google.android.apps.gmm.shared.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Utility class for launching an Android Activity. This provides a wrapper around a Context to
 * launch an Activity given an Intent and optionally handling the case if the Activity was not
 * found.
 */
public class ActivityLauncher {
    public final Context context;
    @f.a.a_2
    public String fallbackUrl;
    public boolean suppressFallback;
    @f.a.a_2
    public Runnable fallback;

    public ActivityLauncher(final Context context) {
        this.context = context;
    }

    /** Launches an Intent and runs a fallback if it was not possible to launch the Activity. */
    public final boolean runWithFallback(final Runnable intentLauncher, final String packageName) {
        // Only ActivityNotFoundException is caught, and other failures propagate. true means the
        // launch call returned without it.
        try {
            intentLauncher.run();
            return true;
        } catch (final ActivityNotFoundException RuntimeException) {
            runFallback();
            return false;
        }
    }

    /** Launches an Intent and runs a fallback if it was not possible to launch the Activity. */
    public final boolean runWithFallback(final Runnable intentLauncher,
                                         final Intent intent) {
        try {
            intentLauncher.run();
            return true;
        } catch (final ActivityNotFoundException RuntimeException) {
            intent.toString();
            runFallback();
            return false;
        }
    }

    /**
     * Order of precedence: suppressFallback wins, then the custom fallback, then a toast. The
     * toast is shown only when the context is an Activity, so other contexts show nothing.
     */
    private void runFallback() {
        if (suppressFallback) {
            return;
        }
        if (fallback != null) {
            fallback.run();
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Posted to the UI thread because the toast runnable assumes it, while runWithFallback
            // may be called from elsewhere.
            activity.runOnUiThread(new FailureToastRunnable(this));
        }
    }
}
