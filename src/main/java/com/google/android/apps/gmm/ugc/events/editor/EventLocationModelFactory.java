/*
 * Injected holder of the providers needed to build an EventLocationModel, each checked for null at
 * construction. Only the providers are stored, in public fields, and none is asked for a value
 * here. checkArgumentNotNull returns its argument unchanged or throws a NullPointerException
 * naming the argument's one-based index.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventLocationModelFactory {
    public final Provider<ClockProvider> controllerProvider;
    public final Provider<Lazy<DefaultBase>> viewManagerProvider;
    public final Provider<ViewBinder> viewFactoryProvider;
    public final Provider<Lazy<OverlayController>> engineProvider;
    public final Provider<EventsNetworkParams> listenerProvider;

    @Inject
    public EventLocationModelFactory(Provider<ClockProvider> controllerProvider,
                              Provider<Lazy<DefaultBase>> viewManagerProvider,
                              Provider<ViewBinder> viewFactoryProvider,
                              Provider<Lazy<OverlayController>> engineProvider,
                              Provider<EventsNetworkParams> listenerProvider) {
        super();
        // Indexes 1 to 5 follow the constructor's parameter order, so a null viewFactoryProvider
        // reports index 3.
        this.controllerProvider = EventLocationModelFactory.checkArgumentNotNull(controllerProvider, 1);
        this.viewManagerProvider = EventLocationModelFactory.checkArgumentNotNull(viewManagerProvider, 2);
        this.viewFactoryProvider = EventLocationModelFactory.checkArgumentNotNull(viewFactoryProvider, 3);
        this.engineProvider = EventLocationModelFactory.checkArgumentNotNull(engineProvider, 4);
        this.listenerProvider = EventLocationModelFactory.checkArgumentNotNull(listenerProvider, 5);
    }

    /**
     * Generic pass-through check. For example, a null argument checked with index 3 throws with a
     * message ending in "Argument index: 3".
     */
    static <T> T checkArgumentNotNull(T argument, int index) {
        if(argument == null) {
            // 93 is only the builder's starting capacity; the message grows past it if needed.
            StringBuilder message = new StringBuilder(93);
            message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            message.append(index);
            throw new NullPointerException(message.toString());
        }

        return argument;
    }
}
