/*
 * Injectable redirect callback that decides how a URL is opened: through the in-app handler,
 * through a browser picked from installed activities, or in a URL fragment inside the activity.
 * launchIntent is shared by the returned runnables and sets up a fallback that shows the URL if
 * the intent cannot be started. The activity, resources and event logger fields are read by those
 * runnables.
 */
package com.google.android.apps.gmm.actions.launch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.gmm.externalinvocation.handlers.WebViewCallback;
import com.google.android.apps.gmm.actions.common.ActionHandlerException;
import com.google.android.apps.gmm.actions.common.ChartCache;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.activity.IntentLaunchRunnable;
import com.google.au.proto.api.ActionType;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public final class ExternalIntentActionFactory implements WebViewCallback {

    /**
     * Lazy IntentHandler read by OpenInAppRunnable to handle URLs.
     */
    public final Lazy<IntentHandler> accountProvider;
    public final BaseFragmentActivity activity;
    public final EventLogger eventLogger;
    public final Resources resources;

    @Inject
    public ExternalIntentActionFactory(BaseFragmentActivity activity, Resources resources,
            Lazy<IntentHandler> accountProvider, EventLogger eventLogger) {
        this.activity = activity;
        this.resources = resources;
        this.accountProvider = accountProvider;
        this.eventLogger = eventLogger;
    }

    /**
     * A fresh ActivityLauncher is made on each call. Its fallback is a ShowUrlRunnable for the
     * same URL, so a failed launch still shows the page. When the intent is null, nothing is
     * launched.
     */
    final void launchIntent(Intent intent, String url) {
        BaseFragmentActivity activity = this.activity;
        ActivityLauncher launcher = new ActivityLauncher(activity);
        launcher.fallback = new ShowUrlRunnable(this, url);
        if (intent != null) {
            launcher.runWithFallback(new IntentLaunchRunnable(launcher, intent), intent);
        }
    }

    @Override
    public final Runnable openRedirect(String url, ActionType actionType) throws ActionHandlerException {
        // 12 opens the URL outside this screen (in app or browser), 13 shows it in a fragment.
        switch (actionType.ordinal()) {
            case 12:
                // ChartCache.canHandle decides whether the URL stays in the app; otherwise the
                // list of browsers is collected now, when the callback fires.
                if (ChartCache.canHandle(url)) {
                    return new OpenInAppRunnable(this, url);
                } else {
                    // Querying a view intent for a bare https URI, restricted to default matches,
                    // lists the activities that can open web links.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
                    List<ResolveInfo> browsers = this.activity.getPackageManager()
                            .queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    return new OpenInBrowserRunnable(this, browsers, url);
                }
            case 13:
                return new ShowFragmentRunnable(this, url);
            default:
                // Any other action type fails at once, and its message includes both the URL and
                // the type.
                throw new ActionHandlerException(
                        String.format("Non matching actiontype for (%s, %s) ", new Object[]{url, actionType}));
        }
    }

}
