/*
 * Fills a TripCardsFragment's fields from the activity, app and parent components. Some values are
 * direct lookups that are null-checked in turn, and a null throws partway through, leaving earlier
 * fields set. Others are providers that are created lazily and cached on the activity or app
 * component or, for the route problem report, on this injector itself. Two factories are assembled
 * from these: one for trip cards and one for issue reporting, which gets the report provider
 * rather than a built report.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.TripCardsFragment;
import com.google.android.apps.gmm.directions.menu.DirectionsIssueReporterFactory;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.routing.RouteProblemReport;
import com.google.android.apps.gmm.map.MapController;

import java.util.concurrent.Executor;

final class DirectionsFragmentInjector implements dagger.a.b_2 {
    /**
     * DirectionsEnginePresenterProvider reads this field through its owner to reach the map
     * controller and the report dependencies.
     */
    public final ActivityComponentImpl component;
    /**
     * Cached per injector instance; volatile, so a provider written by one thread is seen by the
     * others.
     */
    private volatile f.b.b_2<RouteProblemReport> engineProvider;

    @Override
    public final void a(Object obj) {
        TripCardsFragment tripCardsFragment = (TripCardsFragment) obj;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        tripCardsFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        tripCardsFragment.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        tripCardsFragment.executor = executor;
        tripCardsFragment.tripCardsController = this.component.appComponent.getOfflineProvider2();
        tripCardsFragment.locationService = this.component.appComponent.getImageLoader();
        ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        tripCardsFragment.analyticsTracker = clockProvider;
        f.b.b_2<Resources> resources = this.component.appComponent.getResources();
        f.b.b_2 streetViewProvider = this.component.streetViewProvider();
        // A null street-view provider throws a NullPointerException with no message, before it is
        // wrapped.
        if (streetViewProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 animationImpl = new dagger.internal.g_2<>(streetViewProvider);
        AppServicesImpl appServicesImpl = this.component.appComponent;
        f.b.b_2 networkConfigProvider = appServicesImpl.networkConfigProvider;
        if (networkConfigProvider == null) {
            // Created with the number 72 on first use. ShareSheetInjector and SharingInjector fill
            // and read the same networkConfigProvider field, so all three share one provider per
            // app component.
            networkConfigProvider = new AppSwitchingProvider<>(appServicesImpl, 72);
            appServicesImpl.networkConfigProvider = networkConfigProvider;
        }
        tripCardsFragment.tripCardsPresenter = new DirectionsCardFactory(resources, animationImpl, networkConfigProvider);
        tripCardsFragment.fragmentLauncher = this.component.appServices();
        tripCardsFragment.viewFactory = this.component.getViewBinder();
        // A new ViewController is made for each injection, so listeners are never shared between
        // fragments.
        tripCardsFragment.tripCardsListener = new ViewController();
        f.b.b_2 provider = this.engineProvider;
        // The first injection creates the report provider with this injector as its owner; later
        // injections through the same injector reuse it.
        if (provider == null) {
            provider = new DirectionsEnginePresenterProvider<RouteProblemReport>(this);
            this.engineProvider = provider;
        }
        f.b.b_2 featureProvider = this.component.getFeatureProvider();
        ActivityComponentImpl activityComponentImpl = this.component;
        f.b.b_2 reportMapIssueProvider = activityComponentImpl.reportMapIssueProvider;
        if (reportMapIssueProvider == null) {
            reportMapIssueProvider = new ActivitySwitchingProvider<>(activityComponentImpl, 79);
            activityComponentImpl.reportMapIssueProvider = reportMapIssueProvider;
        }
        f.b.b_2 thanksViewProvider = this.component.getThanksViewProvider();
        AppServicesImpl appServicesImpl2 = this.component.appComponent;
        f.b.b_2 clientParametersProvider = appServicesImpl2.clientParametersProvider;
        if (clientParametersProvider == null) {
            // Created with the number 7 and cached on the app component, in the same way as the
            // network config provider.
            clientParametersProvider = new AppSwitchingProvider<>(appServicesImpl2, 7);
            appServicesImpl2.clientParametersProvider = clientParametersProvider;
        }
        // The RouteProblemReport is built only by DirectionsEnginePresenterProvider.a(), never
        // here; the factory receives five providers.
        tripCardsFragment.tripCardsModel = new DirectionsIssueReporterFactory(provider, featureProvider, reportMapIssueProvider, thanksViewProvider, clientParametersProvider);
    }

    DirectionsFragmentInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
