/*
 * Fills the dependency fields of an AtAPlaceService passed to a(Object), taking each value from
 * the owning AppComponentImpl or from its parentComponent. The parent-component getters are
 * null-checked one at a time. Any null aborts with a NullPointerException, but the fields assigned
 * before that point stay set, so a failure can leave the service partly filled. The
 * NearbyAlertClient is built here from several of those same values, plus a fresh AtAPlaceFactory
 * and a ClientNotificationSender wrapping a new dispatcher. The login provider is created lazily
 * and cached on the component, so all later injections share one provider object.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceFactory;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceService;
import com.google.android.apps.gmm.ugc.ataplace.BackgroundExecutorProvider;
import com.google.android.apps.gmm.ugc.ataplace.NearbyAlertClient;
import com.google.android.apps.gmm.ugc.clientnotification.delivery.ClientNotificationDispatcher;
import com.google.android.apps.gmm.ugc.clientnotification.delivery.ClientNotificationSender;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

/**
 * Keeps no state beyond the component reference, so one injector can fill any number of services,
 * building its own factories and senders on each call.
 */
final class AtAPlaceServiceInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    /**
     * Builds a new AtAPlaceFactory around the parent's Application on every call. A null
     * Application is rejected with the same NullPointerException message used throughout
     * a(Object).
     */
    private final AtAPlaceFactory createAtAPlaceHelper() {
        Application activityComponentProvider = this.component.parentComponent.getActivityComponentProvider();
        if (activityComponentProvider != null) {
            return new AtAPlaceFactory(activityComponentProvider);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException for anything other than an AtAPlaceService, before
        // any field is touched.
        AtAPlaceService atAPlaceService = (AtAPlaceService) obj;
        // If the Application getter returns null, createAtAPlaceHelper throws here, before any
        // field of the service is assigned.
        atAPlaceService.ataPlaceNotifier = createAtAPlaceHelper();
        atAPlaceService.ataPlaceStore = this.component.getAtAPlaceManager();
        atAPlaceService.policyFilter = this.component.getAtAPlaceController();
        atAPlaceService.atAPlaceManager = this.component.getAtAPlaceManager2();
        // This is a second factory instance, separate from the one just stored in
        // ataPlaceNotifier, and it goes only into the NearbyAlertClient below.
        AtAPlaceFactory createAtAPlaceHelper = createAtAPlaceHelper();
        // The Application, server parameters and preference store are fetched and null-checked
        // first because NearbyAlertClient takes them as constructor arguments. The same getters
        // are called again further down to fill the service's own fields.
        Application activityComponentProvider = this.component.parentComponent.getActivityComponentProvider();
        if (activityComponentProvider != null) {
            ServerParameters serverParameters = this.component.parentComponent.getServerParameters();
            if (serverParameters != null) {
                PersonalPlacesStore2 placesService = this.component.getPlacesService();
                ClientNotificationDispatcher createClientNotifier = this.component.createClientNotifier();
                // The sender wraps a dispatcher created for this call only.
                ClientNotificationSender notificationSender = new ClientNotificationSender(createClientNotifier);
                PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
                if (preferenceStore != null) {
                    // getAtAPlaceNotifier() is passed to the client here and is also stored as
                    // clearcutLogger further down.
                    NearbyAlertClient nearbyAlertClient = new NearbyAlertClient(createAtAPlaceHelper, activityComponentProvider, serverParameters, placesService, notificationSender, preferenceStore, this.component.getAtAPlaceNotifier());
                    atAPlaceService.nearbyAlertClient = nearbyAlertClient;
                    atAPlaceService.alarmIntentFactory = this.component.getAtAPlaceRenderer();
                    AppComponentImpl appComponentImpl = this.component;
                    // Lazily creates a SwitchingProvider32 with id 9 and caches it on the
                    // component, so every later injection reuses the same provider object instead
                    // of building another.
                    f.b.b_2 provider = appComponentImpl.loginProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider32<>(appComponentImpl, 9);
                        appComponentImpl.loginProvider = provider;
                    }
                    atAPlaceService.loginProvider = dagger.internal.a_2.a(provider);
                    atAPlaceService.permissionChecker = this.component.getPermissionManager2();
                    atAPlaceService.intervalFlag = this.component.getAtAPlaceReporter();
                    atAPlaceService.clearcutLogger = this.component.getAtAPlaceNotifier();
                    AnalyticsLogger analyticsLogger = this.component.parentComponent.getAnalyticsLogger();
                    if (analyticsLogger != null) {
                        atAPlaceService.eventLogger = analyticsLogger;
                        ServerParameters configParameters = this.component.parentComponent.getServerParameters();
                        if (configParameters != null) {
                            atAPlaceService.configManager = configParameters;
                            com.google.android.libraries.d.a_2 clock = this.component.parentComponent.getClock();
                            if (clock != null) {
                                atAPlaceService.clock = clock;
                                PreferenceStore policyPreferences = this.component.parentComponent.getPreferenceStore();
                                if (policyPreferences != null) {
                                    atAPlaceService.policyProvider = policyPreferences;
                                    Application application = this.component.parentComponent.getActivityComponentProvider();
                                    if (application != null) {
                                        atAPlaceService.application = application;
                                        ExecutorProvider executorProvider = this.component.parentComponent.getExecutorProvider();
                                        if (executorProvider != null) {
                                            atAPlaceService.backgroundRunner = executorProvider;
                                            // The helper result is cast to
                                            // BackgroundExecutorProvider. A different runtime type
                                            // throws ClassCastException after every earlier field
                                            // has been set.
                                            atAPlaceService.executorService = (BackgroundExecutorProvider) this.component.getAtAPlaceHelper();
                                            atAPlaceService.sessionManager = this.component.getMapInitializer();
                                            // This return is the only path on which every field of
                                            // the service, sessionManager included, has been
                                            // assigned.
                                            return;
                                        }
                                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                    }
                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                }
                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                            }
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Reached only if the Application getter returned non-null in both factory calls above and
        // null here. By then ataPlaceNotifier, ataPlaceStore, policyFilter and atAPlaceManager are
        // already assigned.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    /**
     * The component is kept as given and read on every injection, so values come from its state at
     * call time rather than at construction.
     */
    AtAPlaceServiceInjector(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }
}
