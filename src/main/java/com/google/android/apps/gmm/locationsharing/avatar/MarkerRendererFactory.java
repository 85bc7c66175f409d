/*
 * Holds one injected source for each of seventeen dependencies and checks at construction that
 * none of them is null. Each argument is stored in the field of the same name. A null argument is
 * reported by its 1-based position in the parameter list, which differs from the field declaration
 * order.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.cache.SharingListener;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.metrics.api.LibraryConfig;
import com.google.android.libraries.time.Clock;

public final class MarkerRendererFactory {
    /**
     * Holds the Application source, argument 1.
     */
    public final f.b.b_2<Application> application;
    public final f.b.b_2<AvatarProvider> avatarProvider;
    public final f.b.b_2<CacheManager> cacheManager;
    /**
     * Holds the EventLogger source, argument 12.
     */
    public final f.b.b_2<EventLogger> clearcutLogger;
    public final f.b.b_2<AccountManager2> accountManager;
    public final f.b.b_2<ExecutorProvider> executor;
    /**
     * Holds the Clock source, argument 10.
     */
    public final f.b.b_2<Clock> timer;
    /**
     * Holds the LibraryConfig source, argument 16.
     */
    public final f.b.b_2<LibraryConfig> metricsRecorder;
    public final f.b.b_2<MyLocationHost> myLocationProvider;
    /**
     * Holds the ServerParameters source, argument 14.
     */
    public final f.b.b_2<ServerParameters> networkClient;
    public final f.b.b_2<EventBus> eventDispatcher;
    /**
     * Holds the SharingManager source, argument 7; sharingRequester holds the SharingListener
     * source, argument 8.
     */
    public final f.b.b_2<SharingManager> sharingClient;
    public final f.b.b_2<SharingListener> sharingRequester;
    public final f.b.b_2<TimeAgoFormatter> timeAgoFormatter;
    public final f.b.b_2<PreferenceStore> preferences;
    /**
     * Holds the ResourceStore source, argument 2.
     */
    public final f.b.b_2<ResourceStore> resourceManager;
    /**
     * Holds the ServiceHolder source, argument 15.
     */
    public final f.b.b_2<ServiceHolder> sharingConfig;

    @f.b.a_2
    public MarkerRendererFactory(
            f.b.b_2<Application> application,
            f.b.b_2<ResourceStore> resourceManager,
            f.b.b_2<CacheManager> cacheManager,
            f.b.b_2<TimeAgoFormatter> timeAgoFormatter,
            f.b.b_2<AvatarProvider> avatarProvider,
            f.b.b_2<EventBus> eventDispatcher,
            f.b.b_2<SharingManager> sharingClient,
            f.b.b_2<SharingListener> sharingRequester,
            f.b.b_2<ExecutorProvider> executor,
            f.b.b_2<Clock> timer,
            f.b.b_2<MyLocationHost> myLocationProvider,
            f.b.b_2<EventLogger> clearcutLogger,
            f.b.b_2<AccountManager2> accountManager,
            f.b.b_2<ServerParameters> networkClient,
            f.b.b_2<ServiceHolder> sharingConfig,
            f.b.b_2<LibraryConfig> metricsRecorder,
            f.b.b_2<PreferenceStore> preferences) {
        // The checks follow parameter order and construction stops at the first null, so a null
        // timer fails with Argument index: 10.
        this.application = checkNotNullArgument(application, 1);
        this.resourceManager = checkNotNullArgument(resourceManager, 2);
        this.cacheManager = checkNotNullArgument(cacheManager, 3);
        this.timeAgoFormatter = checkNotNullArgument(timeAgoFormatter, 4);
        this.avatarProvider = checkNotNullArgument(avatarProvider, 5);
        this.eventDispatcher = checkNotNullArgument(eventDispatcher, 6);
        this.sharingClient = checkNotNullArgument(sharingClient, 7);
        this.sharingRequester = checkNotNullArgument(sharingRequester, 8);
        this.executor = checkNotNullArgument(executor, 9);
        this.timer = checkNotNullArgument(timer, 10);
        this.myLocationProvider = checkNotNullArgument(myLocationProvider, 11);
        this.clearcutLogger = checkNotNullArgument(clearcutLogger, 12);
        this.accountManager = checkNotNullArgument(accountManager, 13);
        this.networkClient = checkNotNullArgument(networkClient, 14);
        this.sharingConfig = checkNotNullArgument(sharingConfig, 15);
        this.metricsRecorder = checkNotNullArgument(metricsRecorder, 16);
        this.preferences = checkNotNullArgument(preferences, 17);
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException whose message ends with the
     * given index; the capacity 93 only sizes the buffer.
     */
    public static <T> T checkNotNullArgument(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
