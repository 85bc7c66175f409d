/*
 * Injects a TrafficNotificationFragment from the activity component and its app and parent
 * components, setting fields one at a time. Parent-component and map lookups are null-checked and
 * throw NullPointerException, leaving earlier fields set. Several fields receive providers rather
 * than values: the UI event bus provider, fetched twice, plus providers for notifications, the
 * traffic store and the assistant. The app-component providers are created on first use and stored
 * back for reuse.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.api.EventLoggerSharedModule;
import com.google.android.apps.gmm.fragments.base.BaseStackFragment;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.traffic.notification.TrafficNotificationFragment;
import com.google.android.apps.gmm.util.ActivityHelper;

import java.util.concurrent.Executor;

final class NotificationMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object instance) {
        TrafficNotificationFragment fragment=(TrafficNotificationFragment)instance;
        EventLoggerSharedModule eventLogger=activityComponent.appComponent.parentComponent.getAssistantManager();
        if(eventLogger==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger=eventLogger;
        MapController optMapController=activityComponent.getMapComponent().getMapController();
        if(optMapController==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(optMapController==null) {
            throw new NullPointerException();
        }
        // Optional.of cannot produce an absent value, so mapOptional always holds the controller
        // once this line runs.
        fragment.mapOptional=com.google.common.base.Optional.of(optMapController);
        Executor executor=activityComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if(executor==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor=executor;
        // Each injection wraps the activity component's activity in a new ActivityHelper.
        fragment.helper=new ActivityHelper(activityComponent.activity);
        // provideUiEventBus() is called twice. This first result fills fragmentStackProvider, and
        // the cast on the next line makes the assignment target the field as declared in
        // BaseStackFragment, because Java resolves field access by static type.
        f.b.b_2 uiEventBusProvider=activityComponent.provideUiEventBus();
        ((BaseStackFragment)fragment).fragmentStackProvider=dagger.internal.a_2.a(uiEventBusProvider);
        fragment.appServices=activityComponent.appServices();
        fragment.layoutFactory=activityComponent.getViewBinder();
        // The Resources value comes from the parent component's getNetworkStateProvider() and is
        // null-checked like the other parent lookups.
        Resources resources=activityComponent.appComponent.parentComponent.getNetworkStateProvider();
        if(resources==null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.resources=resources;
        AppComponentImpl appComponent=activityComponent.appComponent;
        // The notification provider is created once per app component and stored, so later
        // fragments reuse it.
        f.b.b_2 notificationProvider=appComponent.notificationProvider;
        if(notificationProvider==null) {
            notificationProvider=new SwitchingProvider32<Object>(appComponent,17);
            appComponent.notificationProvider=notificationProvider;
        }
        fragment.notificationManagerProvider=dagger.internal.a_2.a(notificationProvider);
        // The second provideUiEventBus() call fills uiEventBusProvider. Whether it returns the
        // same provider as the first call depends on that method.
        f.b.b_2 uiEventBusProvider2=activityComponent.provideUiEventBus();
        fragment.uiEventBusProvider=dagger.internal.a_2.a(uiEventBusProvider2);
        AppComponentImpl appComponent1=activityComponent.appComponent;
        f.b.b_2 trafficNotificationProvider2=appComponent1.trafficNotificationProvider2;
        if(trafficNotificationProvider2==null) {
            trafficNotificationProvider2=new SwitchingProvider32<Object>(appComponent1,27);
            appComponent1.trafficNotificationProvider2=trafficNotificationProvider2;
        }
        fragment.trafficStoreProvider=dagger.internal.a_2.a(trafficNotificationProvider2);
        AppComponentImpl appComponent2=activityComponent.appComponent;
        // This is the same assistantProvider field that IncidentFactoryProvider fills with a
        // SwitchingProvider32<EventLoggerSharedModule>. Whichever runs first stores the instance
        // that both then reuse.
        f.b.b_2 assistantProvider=appComponent2.assistantProvider;
        if(assistantProvider==null) {
            assistantProvider=new SwitchingProvider32<Object>(appComponent2,56);
            appComponent2.assistantProvider=assistantProvider;
        }
        fragment.ueLoggerProvider=dagger.internal.a_2.a(assistantProvider);
        return;
    }

    NotificationMembersInjector(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
