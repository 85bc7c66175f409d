/*
 * Injects every dependency field of an IncidentFragment, reading from the activity component and
 * from the app and parent components reachable through it. Lookups on the parent component and map
 * component are null-checked. A null throws NullPointerException partway through, and fields set
 * before it keep their values. Provider fields on the components are created on first use as
 * SwitchingProviders and stored back, so this class and IncidentFactoryProvider share the same
 * instances. Near the end it builds its own IncidentCardFactory with the same inputs
 * IncidentFactoryProvider uses, then sets a second logger and the viewport state.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.EventLoggerSharedModule;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficPayloadSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.apps.gmm.traffic.incident.IncidentFragment;
import com.google.android.apps.gmm.traffic.incident.card.IncidentCardFactory;

import java.util.concurrent.Executor;

final class IncidentMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object instance) {
        IncidentFragment fragment=(IncidentFragment)instance;
        EventLoggerSharedModule eventLogger=activityComponent.appComponent.parentComponent.getAssistantManager();
        if(eventLogger==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger=eventLogger;
        // The map controller is fetched twice in this method, once here for mapOptional and again
        // below for mapController, and each result is checked separately.
        MapController optMapController=activityComponent.getMapComponent().getMapController();
        if(optMapController==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(optMapController==null) {
            throw new NullPointerException();
        }
        // Optional.of either throws or returns a present Optional, so mapOptional always holds a
        // controller afterwards.
        fragment.mapOptional=com.google.common.base.Optional.of(optMapController);
        Executor executor=activityComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if(executor==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor=executor;
        fragment.viewBinder=activityComponent.getViewBinder();
        MapController mapController=activityComponent.getMapComponent().getMapController();
        if(mapController==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        fragment.mapController=mapController;
        fragment.layoutRenderer=activityComponent.getLayoutRenderer();
        // When absent, the navigation UI provider is created and stored on the activity component.
        // The stored provider itself is then handed to dagger.internal.a_2.a for the fragment
        // field.
        f.b.b_2 navigationUiProvider=activityComponent.navigationUiProvider;
        if(navigationUiProvider==null) {
            navigationUiProvider=new SwitchingProvider27<Object>(activityComponent,84);
            activityComponent.navigationUiProvider=navigationUiProvider;
        }
        fragment.navigationUi=dagger.internal.a_2.a(navigationUiProvider);
        // The trafficProvider stored here is the one the card-factory step later finds, so
        // trafficLazy and the factory's traffic input share one provider.
        f.b.b_2 trafficProvider=activityComponent.trafficProvider;
        if(trafficProvider==null) {
            trafficProvider=new SwitchingProvider27<Object>(activityComponent,90);
            activityComponent.trafficProvider=trafficProvider;
        }
        fragment.trafficLazy=dagger.internal.a_2.a(trafficProvider);
        EventBus eventBus=activityComponent.appComponent.parentComponent.getThreadManager();
        if(eventBus==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventBus=eventBus;
        // The layout controller and app services are assigned directly from activity-component
        // methods, without null checks.
        fragment.layoutController=activityComponent.provideLayoutController();
        fragment.appServices=activityComponent.appServices();
        // From here up to the factory construction, the steps repeat IncidentFactoryProvider.a().
        // The only difference is that the components are read from the field directly rather than
        // through a held injector.
        AppComponentImpl appComponent0=activityComponent.appComponent;
        f.b.b_2 clockProvider=appComponent0.clockProvider;
        if(clockProvider==null) {
            clockProvider=new SwitchingProvider32<Clock>(appComponent0,332);
            appComponent0.clockProvider=clockProvider;
        }
        f.b.b_2 trafficProvider2=activityComponent.trafficProvider;
        if(trafficProvider2==null) {
            trafficProvider2=new SwitchingProvider27<Object>(activityComponent,90);
            activityComponent.trafficProvider=trafficProvider2;
        }
        // trafficProvider2 is non-null at this point, because it was either read as set or
        // assigned in the branch above.
        if(trafficProvider2==null) {
            throw new NullPointerException();
        }
        // Only traffic, experience details and major events are wrapped in dagger.internal.g_2.
        // The remaining providers are passed through as stored.
        dagger.internal.g_2 lazyTraffic=new dagger.internal.g_2<>(trafficProvider2);
        f.b.b_2 experiencesDetailsProvider=activityComponent.experiencesDetailsProvider;
        if(experiencesDetailsProvider==null) {
            experiencesDetailsProvider=new SwitchingProvider27<Object>(activityComponent,57);
            activityComponent.experiencesDetailsProvider=experiencesDetailsProvider;
        }
        if(experiencesDetailsProvider==null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyExperiencesDetails=new dagger.internal.g_2<>(experiencesDetailsProvider);
        AppComponentImpl appComponent1=activityComponent.appComponent;
        f.b.b_2 majorEventsProvider=appComponent1.majorEventsProvider;
        if(majorEventsProvider==null) {
            majorEventsProvider=new SwitchingProvider32<Object>(appComponent1,297);
            appComponent1.majorEventsProvider=majorEventsProvider;
        }
        if(majorEventsProvider==null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyMajorEvents=new dagger.internal.g_2<>(majorEventsProvider);
        AppComponentImpl appComponentA=activityComponent.appComponent;
        // The remaining providers need no null check, since each is non-null once its creation
        // branch has run.
        f.b.b_2 assistantProvider=appComponentA.assistantProvider;
        if(assistantProvider==null) {
            assistantProvider=new SwitchingProvider32<EventLoggerSharedModule>(appComponentA,56);
            appComponentA.assistantProvider=assistantProvider;
        }
        AppComponentImpl appComponent=activityComponent.appComponent;
        f.b.b_2 resourceCacheProvider=appComponent.resourceCacheProvider;
        if(resourceCacheProvider==null) {
            resourceCacheProvider=new SwitchingProvider32<ResourceStore>(appComponent,54);
            appComponent.resourceCacheProvider=resourceCacheProvider;
        }
        AppComponentImpl appComponent2=activityComponent.appComponent;
        f.b.b_2 netGhProvider=appComponent2.netGhProvider;
        if(netGhProvider==null) {
            netGhProvider=new SwitchingProvider32<TrafficIncidentSpec>(appComponent2,461);
            appComponent2.netGhProvider=netGhProvider;
        }
        AppComponentImpl appComponent3=activityComponent.appComponent;
        f.b.b_2 commuteNetworkProvider=appComponent3.commuteNetworkProvider;
        if(commuteNetworkProvider==null) {
            commuteNetworkProvider=new SwitchingProvider32<TrafficPayloadSpec>(appComponent3,462);
            appComponent3.commuteNetworkProvider=commuteNetworkProvider;
        }
        // The view factory provider is cached per activity component, while the clock,
        // major-events, assistant, resource, spec and executor providers are cached on the app
        // component.
        f.b.b_2 viewFactoryProvider=activityComponent.viewFactoryProvider;
        if(viewFactoryProvider==null) {
            viewFactoryProvider=new SwitchingProvider27<com.google.android.libraries.curvular.az>(activityComponent,22);
            activityComponent.viewFactoryProvider=viewFactoryProvider;
        }
        AppComponentImpl appComponent4=activityComponent.appComponent;
        f.b.b_2 executorsProvider=appComponent4.executors;
        if(executorsProvider==null) {
            executorsProvider=new SwitchingProvider32<ExecutorProvider>(appComponent4,5);
            appComponent4.executors=executorsProvider;
        }
        // Each fragment receives a new factory. The providers inside it are the shared instances
        // stored on the components.
        fragment.cardFactory=new IncidentCardFactory(clockProvider,lazyTraffic,lazyExperiencesDetails,lazyMajorEvents,assistantProvider,resourceCacheProvider,netGhProvider,commuteNetworkProvider,viewFactoryProvider,executorsProvider);
        // This is a second, separate getAssistantManager() lookup that fills logger, apart from
        // the eventLogger set at the start, and it is null-checked the same way.
        EventLoggerSharedModule logger=activityComponent.appComponent.parentComponent.getAssistantManager();
        if(logger==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.logger=logger;
        // The viewport state is the final assignment and is taken from the app component without a
        // null check.
        fragment.viewportState=activityComponent.appComponent.getViewportState();
        return;
    }

    IncidentMembersInjector(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
