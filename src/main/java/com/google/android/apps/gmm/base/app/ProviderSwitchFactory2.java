/*
 * Builds one of twelve bindings for the service-level injector, chosen by the integer given at
 * construction. a() switches on that integer and assembles the object from getters on holder,
 * holder.component and holder.component.parentComponent. Values from parentComponent getters are
 * null-checked, so a null throws NullPointerException before any constructor runs. Several cases
 * lazily create a ScopedProvider with a fixed index and store it in a field of the shared
 * AppComponentImpl, so later readers of that field get the same object. Case 10 also caches
 * offline-update helpers on the GmmServiceInjector itself, and an id outside 0 to 11 raises
 * AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cloudmessage.handlers.LocationReportHandler;
import com.google.android.apps.gmm.cloudmessage.handlers.SharingNotificationHandler;
import com.google.android.apps.gmm.cloudmessage.handlers.SharingRequestHandler;
import com.google.android.apps.gmm.cloudmessage.handlers.TrafficMessageHandler;
import com.google.android.apps.gmm.locationsharing.api.LocationSharingManager;
import com.google.android.apps.gmm.locationsharing.state.SharingStateManager;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceCache;
import com.google.android.apps.gmm.navigation.service.base.NavigationBootstrap;
import com.google.android.apps.gmm.navigation.service.base.NavigationBootstrapRunner;
import com.google.android.apps.gmm.notification.api.NotificationController;
import com.google.android.apps.gmm.notification.api.NotificationReceiver;
import com.google.android.apps.gmm.offline.routes.PowerStateProvider;
import com.google.android.apps.gmm.offline.storage.index.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.update.OfflineUpdateManager;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler2;
import com.google.android.apps.gmm.offline.update.StaleUpdateChecker;
import com.google.android.apps.gmm.offline.update.UpdateSourcePair;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.scheduling.Scheduler;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

/**
 * T is never checked: each case casts its result to T, so the caller must pair each providerId
 * with the type that case builds, or the mismatch surfaces as a ClassCastException where the
 * caller uses the value.
 */
final class ProviderSwitchFactory2<T> implements f.b.b_2<T> {
    /**
     * Source of every dependency below, reached directly or through its component and that
     * component's parentComponent.
     */
    private final GmmServiceInjector holder;
    /**
     * Selects the switch case in a(); fixed for the factory's life, with valid values 0 through
     * 11.
     */
    private final int providerId;

    // Creates the binding selected by providerId.
    @Override
    public final T a() {
        // Cases 0, 1, 2, 3, 9 and 10 construct a new object on each call; the other cases return a
        // constant or whatever holder's getter returns, so any sharing there depends on those
        // getters.
        switch (providerId) {
            // Cases 0 and 1 gather the same eleven dependencies in the same order and differ only
            // in the class built, SharingNotificationHandler here and SharingRequestHandler below,
            // so an edit to one argument list usually belongs in both.
            case 0: {
                GmmServiceInjector gmmServiceInjector = holder;
                Application application = gmmServiceInjector.component.parentComponent.getApplication();
                // Only parentComponent getters are checked; values from component's own getters,
                // such as getResourceCache and the notification and sharing getters further down,
                // are passed on without a check.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PreferenceStore preferences = gmmServiceInjector.component.parentComponent.getPreferenceStore();
                if (preferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ResourceCache resourceCache = gmmServiceInjector.component.getResourceCache();
                ServerParameters serverParameters = gmmServiceInjector.component.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                EventLogger eventLogger = gmmServiceInjector.component.parentComponent.getEventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                LoginController loginController = gmmServiceInjector.component.parentComponent.getLoginController();
                if (loginController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                NotificationReceiver notificationReceiver = gmmServiceInjector.component.provideNotificationReceiver();
                NotificationController notificationController = gmmServiceInjector.component.getNotificationController2();
                // The result of createLocationSharingManager is cast, so any other runtime type
                // throws ClassCastException here before the handler is built.
                LocationSharingManager locationSharingManager = (LocationSharingManager) gmmServiceInjector.component.createLocationSharingManager();
                SharingStateManager sharingStateManager = gmmServiceInjector.component.getLocationSharingManager2();
                Executor executor = gmmServiceInjector.component.parentComponent.getExecutor();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new SharingNotificationHandler(application, preferences, resourceCache, serverParameters, eventLogger, loginController, notificationReceiver, notificationController, locationSharingManager, sharingStateManager, executor);
            }
            case 1: {
                GmmServiceInjector gmmServiceInjector = holder;
                Application application = gmmServiceInjector.component.parentComponent.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PreferenceStore preferences = gmmServiceInjector.component.parentComponent.getPreferenceStore();
                if (preferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ResourceCache resourceCache = gmmServiceInjector.component.getResourceCache();
                ServerParameters serverParameters = gmmServiceInjector.component.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                EventLogger eventLogger = gmmServiceInjector.component.parentComponent.getEventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                LoginController loginController = gmmServiceInjector.component.parentComponent.getLoginController();
                if (loginController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                NotificationReceiver notificationReceiver = gmmServiceInjector.component.provideNotificationReceiver();
                NotificationController notificationController = gmmServiceInjector.component.getNotificationController2();
                LocationSharingManager locationSharingManager = (LocationSharingManager) gmmServiceInjector.component.createLocationSharingManager();
                SharingStateManager sharingStateManager = gmmServiceInjector.component.getLocationSharingManager2();
                Executor executor = gmmServiceInjector.component.parentComponent.getExecutor();
                if (executor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new SharingRequestHandler(application, preferences, resourceCache, serverParameters, eventLogger, loginController, notificationReceiver, notificationController, locationSharingManager, sharingStateManager, executor);
            }
            // Case 2 hands LocationReportHandler three values from dagger.internal.a_2.a over
            // providers, for analytics, location reporting and login, alongside serverParameters
            // and clock fetched directly.
            case 2: {
                GmmServiceInjector gmmServiceInjector = holder;
                AppComponentImpl analyticsComponent = gmmServiceInjector.component;
                // Creates the analytics ScopedProvider with index 14 only if the component field
                // is still null and stores it there, so every later read of analyticsProvider,
                // from this factory or elsewhere, sees the same object.
                f.b.b_2 analyticsProvider = analyticsComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    analyticsProvider = new ScopedProvider<>(analyticsComponent, 14);
                    analyticsComponent.analyticsProvider = analyticsProvider;
                }
                dagger.b_2 analytics = dagger.internal.a_2.a(analyticsProvider);
                ServerParameters serverParameters = gmmServiceInjector.component.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Clock clock = gmmServiceInjector.component.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // The location reporter provider comes from a component getter each time, unlike
                // the analytics and login providers, which are cached in component fields.
                dagger.b_2 locationReporter = dagger.internal.a_2.a(gmmServiceInjector.component.getLocationReporterProvider());
                AppComponentImpl loginComponent = gmmServiceInjector.component;
                // Same lazy create-and-store step for the login provider, using index 9.
                f.b.b_2 loginProvider = loginComponent.loginProvider;
                if (loginProvider == null) {
                    loginProvider = new ScopedProvider<>(loginComponent, 9);
                    loginComponent.loginProvider = loginProvider;
                }
                dagger.b_2 login = dagger.internal.a_2.a(loginProvider);
                return (T) new LocationReportHandler(analytics, serverParameters, clock, locationReporter, login);
            }
            // Case 3 builds TrafficMessageHandler from two lazily created providers cached on the
            // shared component, index 27 for traffic notifications and index 56 for the assistant.
            case 3: {
                GmmServiceInjector gmmServiceInjector = holder;
                AppComponentImpl trafficComponent = gmmServiceInjector.component;
                f.b.b_2 trafficNotificationProvider = trafficComponent.trafficNotificationProvider2;
                if (trafficNotificationProvider == null) {
                    trafficNotificationProvider = new ScopedProvider<>(trafficComponent, 27);
                    trafficComponent.trafficNotificationProvider2 = trafficNotificationProvider;
                }
                dagger.b_2 trafficNotification = dagger.internal.a_2.a(trafficNotificationProvider);
                AppComponentImpl assistantComponent = gmmServiceInjector.component;
                f.b.b_2 assistantProvider = assistantComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new ScopedProvider<>(assistantComponent, 56);
                    assistantComponent.assistantProvider = assistantProvider;
                }
                dagger.b_2 assistant = dagger.internal.a_2.a(assistantProvider);
                return (T) new TrafficMessageHandler(trafficNotification, assistant);
            }
            // Cases 4, 7, 8 and 11 return holder's getter result unchanged.
            case 4:
                return (T) holder.getPromptHandler();
            case 5:
                // Case 5 always yields Boolean.FALSE, so T must be Boolean for this id.
                return (T) Boolean.FALSE;
            case 6: {
                // Case 6 yields an absent Guava Optional; the raw cast lets it serve whichever
                // Optional type the caller expects.
                com.google.common.base.Optional<Object> empty = com.google.common.base.Optional.absent();
                if (empty == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return (T) (com.google.common.base.Optional) empty;
            }
            case 7:
                return (T) holder.getNavigationRouteMonitor();
            case 8:
                return (T) holder.getNavigationService();
            // Case 9 pairs the holder's NavigationBootstrap with the parent component's
            // ClockProvider, which must be non-null.
            case 9: {
                GmmServiceInjector gmmServiceInjector = holder;
                NavigationBootstrap navigationBootstrap = gmmServiceInjector.getNavigationBootstrap();
                ClockProvider clockProvider = gmmServiceInjector.component.parentComponent.getClockProvider();
                if (clockProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new NavigationBootstrapRunner(navigationBootstrap, clockProvider);
            }
            // Case 10 builds OfflineUpdateManager from seventeen arguments: nine values fetched
            // first, the cached UpdateSourcePair, a region index, and six more component getters
            // called inline.
            case 10: {
                GmmServiceInjector gmmServiceInjector = holder;
                Clock clock = gmmServiceInjector.component.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // Two executors are passed: the scheduled one from the parent component and a
                // region executor from this component, as the second and third constructor
                // arguments.
                com.google.common.util.a.cg scheduledExecutor = gmmServiceInjector.component.parentComponent.getScheduledExecutor();
                if (scheduledExecutor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                com.google.common.util.a.cg regionExecutor = gmmServiceInjector.component.getRegionExecutor();
                EventBus eventBus = gmmServiceInjector.component.parentComponent.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PreferenceStore preferences = gmmServiceInjector.component.parentComponent.getPreferenceStore();
                if (preferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                AnalyticsLogger analyticsLogger = gmmServiceInjector.component.parentComponent.getAnalyticsLogger();
                if (analyticsLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ServerParameters serverParameters = gmmServiceInjector.component.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Scheduler scheduler = gmmServiceInjector.component.parentComponent.getScheduler();
                if (scheduler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PowerStateProvider powerStateProvider = gmmServiceInjector.component.getPowerStateProvider();
                // The UpdateSourcePair is cached on holder in the field offlineUpdateManager. On
                // the first call, with all three cache fields null, this block creates a
                // StaleUpdateChecker, an OfflineUpdateScheduler2 and the pair, storing each; a
                // second call finds the pair set and skips the block.
                UpdateSourcePair updateSourcePair = gmmServiceInjector.offlineUpdateManager;
                if (updateSourcePair == null) {
                    // The StaleUpdateChecker is cached in holder's offlineUpdateScheduler field
                    // and needs a Scheduler plus the offline coordinator's region index.
                    StaleUpdateChecker staleUpdateChecker = gmmServiceInjector.offlineUpdateScheduler;
                    if (staleUpdateChecker == null) {
                        Scheduler checkerScheduler = gmmServiceInjector.component.parentComponent.getScheduler();
                        if (checkerScheduler == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        OfflineRegionIndex checkerRegionIndex = gmmServiceInjector.component.getOfflineCoordinator().getRegionIndex();
                        if (checkerRegionIndex == null) {
                            throw new NullPointerException();
                        }
                        if (checkerRegionIndex != null) {
                            staleUpdateChecker = new StaleUpdateChecker(checkerScheduler, checkerRegionIndex);
                            gmmServiceInjector.offlineUpdateScheduler = staleUpdateChecker;
                        } else {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                    }
                    // The OfflineUpdateScheduler2 is cached in offlineUpdateManager2 and needs
                    // only a Scheduler.
                    OfflineUpdateScheduler2 offlineUpdateScheduler2 = gmmServiceInjector.offlineUpdateManager2;
                    if (offlineUpdateScheduler2 == null) {
                        Scheduler updateScheduler = gmmServiceInjector.component.parentComponent.getScheduler();
                        if (updateScheduler == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        offlineUpdateScheduler2 = new OfflineUpdateScheduler2(updateScheduler);
                        gmmServiceInjector.offlineUpdateManager2 = offlineUpdateScheduler2;
                    }
                    // The pair is stored only after both parts exist; if a part throws, any part
                    // already built stays cached and the pair stays null, so the next call builds
                    // only what is missing.
                    updateSourcePair = new UpdateSourcePair(staleUpdateChecker, offlineUpdateScheduler2);
                    gmmServiceInjector.offlineUpdateManager = updateSourcePair;
                }
                // The region index for the manager is fetched again even when the pair was reused,
                // and a null throws before construction.
                OfflineRegionIndex regionIndex = gmmServiceInjector.component.getOfflineCoordinator().getRegionIndex();
                if (regionIndex == null) {
                    throw new NullPointerException();
                }
                if (regionIndex != null) {
                    // The six trailing arguments come straight from component getters with no null
                    // check and are evaluated left to right after all the steps above.
                    return (T) new OfflineUpdateManager(clock, scheduledExecutor, regionExecutor, eventBus, preferences, analyticsLogger, serverParameters, scheduler, powerStateProvider, updateSourcePair, regionIndex, gmmServiceInjector.component.getOfflineManager(), gmmServiceInjector.component.createConnectivityReceiver(), gmmServiceInjector.component.getDataStore(), gmmServiceInjector.component.getLocationProvider2(), gmmServiceInjector.component.getOfflineUpdater(), gmmServiceInjector.component.getOfflineListProvider());
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 11:
                return (T) holder.getMapsActivities();
            default:
                // Reached by any providerId outside 0 to 11; the id becomes the AssertionError's
                // message.
                throw new AssertionError(providerId);
        }
    }

    /**
     * Neither value is checked here; a bad providerId only fails when a() is called.
     */
    ProviderSwitchFactory2(GmmServiceInjector gmmServiceInjector, int providerId) {
        this.holder = gmmServiceInjector;
        this.providerId = providerId;
    }
}
