/*
 * Wraps a Uri in a view Intent and starts it from the launcher's Context when run, so the system
 * chooses which Activity handles it.
 */
package com.google.android.apps.gmm.shared.launcher;

import android.content.Intent;
import android.net.Uri;

/** Runnable for launching {@link Uri} views. */
public final class UriViewRunnable implements Runnable {
    private final ActivityLauncher launcher;
    private final Uri uri;

    public UriViewRunnable(final ActivityLauncher ActivityLauncher, final Uri uri) {
        launcher = ActivityLauncher;
        this.uri = uri;
    }

    @Override
    public final void run() {
        final ActivityLauncher activityLauncher = launcher;
        final Uri uri = this.uri;
        // A new Intent is built on each run. If no Activity can handle it, startActivity throws
        // ActivityNotFoundException to the caller.
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        activityLauncher.context.startActivity(intent);
    }
}
