/*
 * Dialog button handler that tries to open a help page, first the preferred URI for this app's
 * package and then the fallback URI. It reports onDismiss to the listener afterwards, whether or
 * not either page opened.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.util.HelpUrls;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {
    private final OfflineDialogHelper helper;
    private final OfflineActionListener listener;

    public OpenUrlClickListener(OfflineDialogHelper helper, OfflineActionListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Uri uri;
        String packageName = this.helper.activity.getPackageName();
        Activity activity = this.helper.activity;
        int i2;
        Uri[] uriArr = new Uri[]{HelpUrls.preferredUri(packageName), HelpUrls.fallbackUri(packageName)};
        ActivityLauncher activityLauncher = new ActivityLauncher(activity);
        activityLauncher.suppressFallback = true;
        // Stop at the first URI that could be opened.
        for (i2 = 0; i2 < 2; i2++) {
            uri = uriArr[i2];
            // A null URI is skipped without touching the launcher; if both are null or neither
            // opens, the loop simply ends.
            if (uri != null && activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uri), uri.toString())) {
                break;
            }
        }
        // Runs after the loop in every case, so the dialog outcome is reported even when no page
        // opened.
        this.listener.onDismiss();
    }
}
