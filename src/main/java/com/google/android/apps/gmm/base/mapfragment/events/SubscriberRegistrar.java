/*
 * When its result callback fires, it registers the map event subscribers on the bus and installs
 * the click visitors that turn feature and overlay clicks into bus events. The callback argument
 * is ignored, and all state comes from the MapEventModule passed to the constructor.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.state.StateChangedEvent;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class SubscriberRegistrar implements ResultCallback {

    private final MapEventModule module;

    public SubscriberRegistrar(final MapEventModule module) {
        this.module = module;
    }

    @Override
    public void onResult(final Object arg) {
        // Maps each event class to an EventSubscriber whose kind matches a branch of handleEvent:
        // 0 app event, 1 tracking mode, 2 state change, 3 server parameters, 4 location fix.
        fn bld = new gf<>();
        bld.a(AppEvent.class, new EventSubscriber<>(0, AppEvent.class, this.module.cache));

        bld.a(TrackingModeHolder.class,
                new EventSubscriber<>(TrackingModeHolder.class, this.module.cache, ThreadType.UI_THREAD));
        bld.a(StateChangedEvent.class, new EventSubscriber<>(2, StateChangedEvent.class, this.module.cache));

        bld.a(ServerParametersWrapper.class,
                new EventSubscriber<>(3, ServerParametersWrapper.class, this.module.cache));
        bld.a(LocationFix.class, new EventSubscriber<>(4, LocationFix.class, this.module.cache));
        // The cache serves as the owner key for the whole handler map.
        this.module.bus.registerHandlers(this.module.cache, (ge) bld.a());

        this.module.registered.set(true);
        // The visitors are created only after registration; the feature visitor replaces the no-op
        // listener that TileCache starts with.
        this.module.cache.entityPages = new TileResponseHandler(this.module.bus);
        this.module.cache.map.mapRendererProvider.get().getMap().getClickDispatcher().setFeatureClickVisitor(
                this.module.cache.entityPages);

        this.module.cache.pages = new TileEventRelay(this.module.bus);
        this.module.cache.map.mapRendererProvider.get().getMap().getClickDispatcher().setOverlayClickVisitor(
                this.module.cache.pages);
    }
}
