/*
 * Injects a TimelineCardFragment with an event logger, a map controller, executors, a view binder,
 * a CardControllerFactory and a card controller. Singletons are fetched from the activity
 * component and its application component and null-checked first. Shared providers are created on
 * first use and stored back on those components so other injectors reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cardui.CardControllerFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.card.TimelineCardFragment;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.concurrent.Executor;

final class LocationHistoryMembersInjector2 implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    LocationHistoryMembersInjector2(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object o) {
        // Throws ClassCastException if the object is not a TimelineCardFragment.
        TimelineCardFragment instance = (TimelineCardFragment) o;
        EventLogger eventLogger = component.applicationComponent.baseComponent.getEventLogger();
        if (eventLogger == null) {
            // Fields assigned before a failing check stay assigned when the exception is thrown.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        MapController mapController = component.getMapHost().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of accepts only a non-null value, so the Optional is always present.
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.applicationComponent.baseComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = executor;
        // The view binder is assigned without a null check.
        instance.viewBinder = component.getViewBinder();
        ExecutorProvider executorProvider = component.applicationComponent.baseComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executorProvider = executorProvider;
        // Each provider below is read from its field and, if empty, created and stored. The event
        // logger and event bus fields, with indices 56 and 2, are the same ones SwitchingProvider3
        // fills, so all of them share one provider object.
        f.b.b_2 cardLayoutRegistryProvider_26 = component.cardLayoutRegistryProvider;
        if (cardLayoutRegistryProvider_26 == null) {
            cardLayoutRegistryProvider_26 = new ModuleProvider(component, 748);
            component.cardLayoutRegistryProvider = cardLayoutRegistryProvider_26;
        }
        f.b.b_2 eventLoggerProvider_27 = component.applicationComponent.eventLoggerProvider;
        if (eventLoggerProvider_27 == null) {
            eventLoggerProvider_27 = new ScopedProvider(component.applicationComponent, 56);
            component.applicationComponent.eventLoggerProvider = eventLoggerProvider_27;
        }
        f.b.b_2 eventBusProvider_28 = component.applicationComponent.eventBusProvider;
        if (eventBusProvider_28 == null) {
            eventBusProvider_28 = new ScopedProvider(component.applicationComponent, 2);
            component.applicationComponent.eventBusProvider = eventBusProvider_28;
        }
        f.b.b_2 cardFragmentFactoryProvider_29 = component.cardFragmentFactoryProvider;
        if (cardFragmentFactoryProvider_29 == null) {
            cardFragmentFactoryProvider_29 = new ModuleProvider(component, 41);
            component.cardFragmentFactoryProvider = cardFragmentFactoryProvider_29;
        }
        f.b.b_2 dir_30 = component.directionsApiProvider;
        if (dir_30 == null) {
            dir_30 = new ModuleProvider(component, 46);
            component.directionsApiProvider = dir_30;
        }
        // component.hostProvider is passed as read, with no null check or lazy creation. The other
        // five providers come from the fields filled above.
        instance.cardControllerFactory = new CardControllerFactory(component.hostProvider, cardLayoutRegistryProvider_26,
                eventLoggerProvider_27, eventBusProvider_28, cardFragmentFactoryProvider_29, dir_30);
        instance.cardController = component.appServices();
    }
}
