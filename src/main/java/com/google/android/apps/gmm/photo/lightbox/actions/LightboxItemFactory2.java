/*
 * Injected holder of eleven Provider instances that the lightbox item code draws its dependencies
 * from. The constructor rejects any null provider with a NullPointerException naming its 1-based
 * argument position. Only providers are stored, so each dependency is obtained when its get method
 * is called. The fields are public and final, so callers read the providers directly.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.UserEventLogger;
import com.google.android.apps.gmm.explore.visual.lightbox.api.ExploreLightboxHost;
import com.google.android.apps.gmm.place.launch.PlaceLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionsController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LightboxItemFactory2 {

    public final Provider<Activity> activityProvider;

    public final Provider<ServerParameters> serverParametersProvider;

    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public final Provider<UserEventLogger> eventLoggerProvider;

    public final Provider<VideoItemProviders> videoItemProvidersProvider;

    public final Provider<LightboxPageFactory> pageFactoryProvider;

    public final Provider<PlaceLauncher> placeLauncherProvider;

    public final Provider<ContributionsController> contributionsControllerProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<ExploreLightboxHost> exploreLightboxHostProvider;

    public final Provider<LightboxItemFactory> itemFactoryProvider;

    /**
     * Argument order fixes the index in the error message: provider is 1 and provider11 is 11, so
     * a null ExploreLightboxHost provider reports index 10.
     */
    @Inject
    public LightboxItemFactory2(Provider<Activity> provider, Provider<ServerParameters> provider2, Provider<AnalyticsLogger> provider3, Provider<UserEventLogger> provider4, Provider<VideoItemProviders> provider5, Provider<LightboxPageFactory> provider6, Provider<PlaceLauncher> provider7, Provider<ContributionsController> provider8, Provider<ImageLoader> provider9, Provider<ExploreLightboxHost> provider10, Provider<LightboxItemFactory> provider11) {
        this.activityProvider = checkNotNull(provider, 1);
        this.serverParametersProvider = checkNotNull(provider2, 2);
        this.analyticsLoggerProvider = checkNotNull(provider3, 3);
        this.eventLoggerProvider = checkNotNull(provider4, 4);
        this.videoItemProvidersProvider = checkNotNull(provider5, 5);
        this.pageFactoryProvider = checkNotNull(provider6, 6);
        this.placeLauncherProvider = checkNotNull(provider7, 7);
        this.contributionsControllerProvider = checkNotNull(provider8, 8);
        this.imageLoaderProvider = checkNotNull(provider9, 9);
        this.exploreLightboxHostProvider = checkNotNull(provider10, 10);
        this.itemFactoryProvider = checkNotNull(provider11, 11);
    }

    /**
     * Returns the reference unchanged so the check can sit inside an assignment. For a null at
     * index 3 the message ends with "Argument index: 3"; the capacity of 93 only sizes the
     * builder's first buffer.
     */
    public static <T> T checkNotNull(T reference, int i2) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i2).toString());
        }
        return reference;
    }
}
