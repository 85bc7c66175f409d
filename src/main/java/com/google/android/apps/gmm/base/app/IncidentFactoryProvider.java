/*
 * Builds a new IncidentCardFactory on every a() call. It reaches the activity component through
 * the held TrafficIncidentMembersInjector and the app component through that activity component.
 * Each needed provider is read from a field on its component. If the field is still null, a
 * SwitchingProvider is created with the component and a fixed integer and written back. Later
 * calls, and IncidentMembersInjector, which reads the same fields, then reuse that one provider
 * instance. The finished factory is returned through an unchecked cast to T.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.EventLoggerSharedModule;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficPayloadSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.Clock;
import com.google.android.apps.gmm.traffic.incident.card.IncidentCardFactory;

final class IncidentFactoryProvider<T> implements f.b.b_2<T> {
    /**
     * Only holder.component is used, and it supplies both the activity component and, through it,
     * the app component.
     */
    private final TrafficIncidentMembersInjector holder;
    private final int index;

    @Override
    public final T a() {
        TrafficIncidentMembersInjector injector=holder;
        AppComponentImpl appComponent=injector.component.appComponent;
        // The clock provider lives on the app component, so every activity component shares the
        // one stored there once it has been created.
        f.b.b_2 clockProvider=appComponent.clockProvider;
        if(clockProvider==null) {
            clockProvider=new SwitchingProvider32<Clock>(appComponent,332);
            appComponent.clockProvider=clockProvider;
        }
        ActivityComponentImpl component=injector.component;
        // The traffic provider is cached on the activity component, so each activity component
        // gets its own.
        f.b.b_2 trafficProvider=component.trafficProvider;
        if(trafficProvider==null) {
            trafficProvider=new SwitchingProvider27<Object>(component,90);
            component.trafficProvider=trafficProvider;
        }
        if(trafficProvider==null) {
            throw new NullPointerException();
        }
        // Only the traffic, experience-details and major-events providers are wrapped in
        // dagger.internal.g_2, and the other seven are passed to the factory unwrapped.
        dagger.internal.g_2 lazyTraffic=new dagger.internal.g_2<>(trafficProvider);
        ActivityComponentImpl component2=injector.component;
        f.b.b_2 experiencesDetailsProvider=component2.experiencesDetailsProvider;
        if(experiencesDetailsProvider==null) {
            experiencesDetailsProvider=new SwitchingProvider27<Object>(component2,57);
            component2.experiencesDetailsProvider=experiencesDetailsProvider;
        }
        if(experiencesDetailsProvider==null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyExperiencesDetails=new dagger.internal.g_2<>(experiencesDetailsProvider);
        AppComponentImpl appComponent1=injector.component.appComponent;
        f.b.b_2 majorEventsProvider=appComponent1.majorEventsProvider;
        if(majorEventsProvider==null) {
            majorEventsProvider=new SwitchingProvider32<Object>(appComponent1,297);
            appComponent1.majorEventsProvider=majorEventsProvider;
        }
        if(majorEventsProvider==null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyMajorEvents=new dagger.internal.g_2<>(majorEventsProvider);
        AppComponentImpl appComponent2=injector.component.appComponent;
        // From here on no null check follows, because each provider is either read as non-null or
        // freshly created before use.
        f.b.b_2 assistantProvider=appComponent2.assistantProvider;
        if(assistantProvider==null) {
            assistantProvider=new SwitchingProvider32<EventLoggerSharedModule>(appComponent2,56);
            appComponent2.assistantProvider=assistantProvider;
        }
        AppComponentImpl appComponent3=injector.component.appComponent;
        f.b.b_2 resourceCacheProvider=appComponent3.resourceCacheProvider;
        if(resourceCacheProvider==null) {
            resourceCacheProvider=new SwitchingProvider32<ResourceStore>(appComponent3,54);
            appComponent3.resourceCacheProvider=resourceCacheProvider;
        }
        AppComponentImpl appComponent4=injector.component.appComponent;
        f.b.b_2 netGhProvider=appComponent4.netGhProvider;
        if(netGhProvider==null) {
            netGhProvider=new SwitchingProvider32<TrafficIncidentSpec>(appComponent4,461);
            appComponent4.netGhProvider=netGhProvider;
        }
        AppComponentImpl appComponent5=injector.component.appComponent;
        f.b.b_2 commuteNetworkProvider=appComponent5.commuteNetworkProvider;
        if(commuteNetworkProvider==null) {
            commuteNetworkProvider=new SwitchingProvider32<TrafficPayloadSpec>(appComponent5,462);
            appComponent5.commuteNetworkProvider=commuteNetworkProvider;
        }
        ActivityComponentImpl component3=injector.component;
        f.b.b_2 viewFactoryProvider=component3.viewFactoryProvider;
        if(viewFactoryProvider==null) {
            // Like the traffic and experience-details providers, the view factory provider is
            // cached on the activity component rather than on the app component.
            viewFactoryProvider=new SwitchingProvider27<com.google.android.libraries.curvular.az>(component3,22);
            component3.viewFactoryProvider=viewFactoryProvider;
        }
        AppComponentImpl appComponent6=injector.component.appComponent;
        f.b.b_2 executorsProvider=appComponent6.executors;
        if(executorsProvider==null) {
            executorsProvider=new SwitchingProvider32<ExecutorProvider>(appComponent6,5);
            appComponent6.executors=executorsProvider;
        }
        // The argument order must match IncidentCardFactory's constructor. IncidentMembersInjector
        // builds the same factory from the same ten inputs in the same order, so a change here
        // needs the matching change there.
        return (T)new IncidentCardFactory(clockProvider,lazyTraffic,lazyExperiencesDetails,lazyMajorEvents,assistantProvider,resourceCacheProvider,netGhProvider,commuteNetworkProvider,viewFactoryProvider,executorsProvider);
    }

    IncidentFactoryProvider(TrafficIncidentMembersInjector injector) {

        holder=injector;
        // The index field is always 0 for instances built through this constructor.
        index=0;
    }
}
