/*
 * Connects a NavigablePanoView to the event bus so that LocationReading events turn its camera. On
 * registration it builds a one-entry handler map from LocationReading to a LocationHeadingListener
 * that carries this registrar as payload. On unregistration it asks the bus to drop this
 * registrar.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.location.model.LocationReading;
import com.google.android.apps.gmm.shared.events.BusRegistrable;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class LocationListenerRegistrar implements BusRegistrable {
    public final NavigablePanoView panoView;

    LocationListenerRegistrar(NavigablePanoView navigablePanoView) {
        this.panoView = navigablePanoView;
    }

    @Override // com.google.android.apps.gmm.shared.events.BusRegistrable
    public void onRegister(EventBus eventBus) {
        fn handlers = new gf<>();
        handlers.a(LocationReading.class, new LocationHeadingListener(LocationReading.class, this));
        // This registrar is the owner key that onUnregister later passes back to the bus.
        eventBus.registerHandlers(this, (ge) handlers.a());
    }

    @Override // com.google.android.apps.gmm.shared.events.BusRegistrable
    public void onUnregister(EventBus eventBus) {
        eventBus.unregister(this);
    }
}
