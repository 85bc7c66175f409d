/*
 * Watches map events while resumed and turns a press on the map into a dropped-pin place page. On
 * resume it registers two DroppedPinSubscriber handlers on the event bus, both run on the UI
 * thread: one for BaseMapObject events and one for VisibilityFlags events. The VisibilityFlags
 * handler sets the enabled flag, and the BaseMapObject handler checks that flag before it acts.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.droppedpin.api.DroppedPinStateObserver;
import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.VisibilityFlags;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.a.ao;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import dagger.Lazy;

public final class DroppedPinEventHandler extends VeneerBase implements DroppedPinStateObserver {

    public final Lazy<PlacePresenter> placeNavigator;

    private final EventBus eventBus;

    /**
     * Starts true and is overwritten by each VisibilityFlags event; while it is false, map object
     * events are ignored.
     */
    public boolean enabled = true;

    public final EventLogger ueLogger;

    /**
     * Only the bus, the logger and the place presenter are kept from the injected arguments.
     */
    @f.b.a_2
    public DroppedPinEventHandler(EventBus eventBus, EventLogger eventLogger,
            Lazy<PlacePresenter> placePresenter,
            ao<ResultCallback<Place>, BaseFragment> fragmentFactory,
            FragmentStack fragmentStack, BaseFragmentActivity activity) {
        this.eventBus = eventBus;
        this.ueLogger = eventLogger;
        this.placeNavigator = placePresenter;
    }

    @Override
    public final void resume() {
        super.resume();
        EventBus eventBus = this.eventBus;
        // The index given to each subscriber picks its branch in DroppedPinSubscriber.handleEvent,
        // so 0 must stay paired with BaseMapObject and 1 with VisibilityFlags.
        fn mapBuilder = new gf<>();
        mapBuilder.a(BaseMapObject.class, new DroppedPinSubscriber<>(0, BaseMapObject.class, this, ThreadType.UI_THREAD));
        mapBuilder.a(VisibilityFlags.class, new DroppedPinSubscriber<>(1, VisibilityFlags.class, this, ThreadType.UI_THREAD));
        ge subscriberMap = (ge) mapBuilder.a();
        eventBus.registerHandlers(this, subscriberMap);
    }

    @Override
    public final void stop() {
        // The bus call runs before super.stop(), while the base class has not yet stopped.
        eventBus.postQuietly(this);

        super.stop();
    }
}
