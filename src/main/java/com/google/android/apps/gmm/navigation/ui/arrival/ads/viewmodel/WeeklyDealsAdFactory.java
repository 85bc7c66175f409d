/*
 * Collects five providers whose types match the WeeklyDealsAd constructor arguments in the same
 * order. Each provider is checked for null at construction, and a null one raises an error that
 * names its one-based position.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.ads.viewmodel;

import android.app.Activity;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WeeklyDealsAdFactory
{

    @Inject
    public WeeklyDealsAdFactory(Provider<Activity> provider, Provider<AdBlockingPopupMenuFactory> provider1, Provider<ServerParameters> provider2, Provider<AdBadgeSpanner> provider3, Provider<UrlLauncher> provider4)
    {
        // Indexes 1 to 5 follow the constructor argument order, so the error message points at the
        // offending parameter.
        activityProvider = checkArgumentNotNull(provider, 1);
        whyThisAdProvider = checkArgumentNotNull(provider1, 2);
        adsParamsProvider = checkArgumentNotNull(provider2, 3);
        adHelperProvider = checkArgumentNotNull(provider3, 4);
        activityHolderProvider = checkArgumentNotNull(provider4, 5);
    }

    /**
     * Returns its argument unchanged so the check can sit inside an assignment. On null it throws
     * NullPointerException whose message ends with the given index.
     */
    public static <T> T checkArgumentNotNull(T obj, int i)
    {
        if (obj == null)
        {
            throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        } else
        {
            return obj;
        }
    }

    /**
     * Each provider is stored as given and is not called in this class.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<UrlLauncher> activityHolderProvider;
    public final Provider<AdBadgeSpanner> adHelperProvider;
    public final Provider<ServerParameters> adsParamsProvider;
    public final Provider<AdBlockingPopupMenuFactory> whyThisAdProvider;
}
