/*
 * Holds an injected s, the FragmentStack, a FeatureChecker and Lazy providers for the activity's
 * helpers, along with two static intent utilities. Each Lazy is resolved only when its user calls
 * get. clearBrokenExtras probes an intent's extras and swaps them for an empty Bundle when reading
 * them throws. getLaunchUrl turns the activity's referrer into a string.
 */
package com.google.android.apps.gmm.base.transition.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.s;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.geocode.ActivityCountLogger;
import com.google.android.apps.gmm.base.monitor.api.common.LifecycleTracker;
import com.google.android.apps.gmm.base.snapshot.OrientationTimer;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.veneer.api.FeatureChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.cache.CacheEntry;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.common.a.bf;

import dagger.Lazy;

public final class ActivityDelegate {
    public final Lazy<AnalyticsLogger> analyticsProvider;
    public final s fragmentManager;
    public final FragmentStack fragmentDelegate;
    public final Lazy<PopupBarHost> mapHostProvider;
    public final FeatureChecker fragmentLifecycleHelper;
    public final Lazy<ViewBinderBase> intentHandlerProvider;
    public final Lazy<EventLogger> mainMapStateProvider;
    public final Lazy<CacheEntry> permissionManagerProvider;
    public final Lazy<OrientationTimer> pageStateProvider;
    public final Lazy<ActivityCountLogger> preferencesProvider;
    public final Lazy<PartnerAppsHelper> eventBusProvider;
    public final Lazy<MainMapState> actionBarModeProvider;
    public final Lazy<ActivityResultRegistry> viewFactoryProvider;
    public final Lazy<PermissionRequester> telemetryProvider;
    public final Lazy<LifecycleTracker> navigationStateProvider;

    /**
     * Parameter names do not match field names. Each field receives the argument of its own type.
     * For example, intentHandlerProvider is stored in mainMapStateProvider, viewFactoryProvider in
     * intentHandlerProvider, and telemetryProvider in viewFactoryProvider. Check the types before
     * moving an assignment.
     */
    @javax.inject.Inject
    public ActivityDelegate(s fragmentManager, FeatureChecker fragmentLifecycleHelper, FragmentStack fragmentDelegate, Lazy<MainMapState> mainMapStateProvider, Lazy<EventLogger> intentHandlerProvider, Lazy<PermissionRequester> permissionManagerProvider, Lazy<ViewBinderBase> viewFactoryProvider, Lazy<PopupBarHost> mapHostProvider, Lazy<ActivityCountLogger> pageStateProvider, Lazy<PartnerAppsHelper> preferencesProvider, Lazy<CacheEntry> eventBusProvider, Lazy<OrientationTimer> actionBarModeProvider, Lazy<ActivityResultRegistry> telemetryProvider, Lazy<LifecycleTracker> navigationStateProvider, Lazy<AnalyticsLogger> analyticsProvider) {
        this.fragmentManager = fragmentManager;
        this.fragmentDelegate = fragmentDelegate;
        this.actionBarModeProvider = mainMapStateProvider;
        this.mainMapStateProvider = intentHandlerProvider;
        this.telemetryProvider = permissionManagerProvider;
        this.intentHandlerProvider = viewFactoryProvider;
        this.mapHostProvider = mapHostProvider;
        this.preferencesProvider = pageStateProvider;
        this.eventBusProvider = preferencesProvider;
        this.permissionManagerProvider = eventBusProvider;
        this.pageStateProvider = actionBarModeProvider;
        this.fragmentLifecycleHelper = fragmentLifecycleHelper;
        this.viewFactoryProvider = telemetryProvider;
        this.navigationStateProvider = navigationStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Both the method and the block lock ActivityDelegate.class, so calls from different threads
     * run one at a time.
     */
    public static synchronized void clearBrokenExtras(@javax.annotation.Nullable Intent intent) {
        synchronized (ActivityDelegate.class) {
            // A null intent, or one without extras, is left untouched.
            if (!(intent == null || intent.getExtras() == null)) {
                try {
                    // Reading any key makes the bundle unpack its contents, so a bundle that
                    // cannot be read throws a RuntimeException here instead of later.
                    intent.getExtras().getBoolean("");
                } catch (RuntimeException e) {
                    String valueOf = String.valueOf(intent);
                    new StringBuilder(valueOf.length() + 30).append("Discarding Extras bundle for: ").append(valueOf);
                    Logger.logError(e);
                    // The unreadable extras are replaced by an empty Bundle. Later reads of this
                    // intent's extras then find no values instead of throwing.
                    intent.replaceExtras(new Bundle());
                }
            }
        }
    }

    @javax.annotation.Nullable
    public static String getLaunchUrl(Activity activity) {
        Uri data;
        Intent intent = activity.getIntent();
        // Returns null when the activity has no intent or when ActivityCompat reports no referrer.
        if (intent == null || (data = ActivityCompat.getReferrer(activity)) == null) {
            return null;
        }
        String uri = data.toString();
        return !bf.a(uri) ? uri : null;
    }
}
