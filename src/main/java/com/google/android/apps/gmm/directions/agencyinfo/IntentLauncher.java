/*
 * Click handler that starts a fixed Intent from the clicked view's context through
 * ActivityLauncher, using its fallback path; when no intent was given, a click does nothing.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class IntentLauncher implements dm<di> {
    @f.a.a_2
    private final Intent intent;

    IntentLauncher(@f.a.a_2 Intent intent) {
        this.intent = intent;
    }

    /**
     * The view model argument plays no part here; the context comes from the clicked view, so the
     * launch runs in that view's own context.
     */
    @Override
    public final void a(di viewModel, View view) {
        Context context = view.getContext();
        Intent intent = this.intent;
        ActivityLauncher launcher = new ActivityLauncher(context);
        if (intent != null) {
            launcher.runWithFallback(new IntentRunnable(launcher, intent), intent);
        }
    }
}
