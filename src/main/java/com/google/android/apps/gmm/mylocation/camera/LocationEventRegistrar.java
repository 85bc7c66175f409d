/*
 * Registers one handler on the event bus: a LocationFixSubscriber keyed by LocationReading whose
 * payload is this registrar. Each LocationReading then reaches the heading logic for the
 * controller held here. Unregistering passes this same object back to the bus.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.location.model.LocationReading;
import com.google.android.apps.gmm.shared.events.BusRegistrable;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public class LocationEventRegistrar implements BusRegistrable {
	public final MyLocationController controller;
    
    LocationEventRegistrar(MyLocationController controller) {
        this.controller = controller;
    }

    @Override
	public final void onRegister(EventBus eventBus) {
        fn builder = new gf<>();
        Class<LocationReading> key = LocationReading.class;
		// The subscriber reaches the controller through this registrar's public controller field.
		LocationFixSubscriber<LocationEventRegistrar> subscriber = new LocationFixSubscriber<>(key, this);
        builder.a(key, subscriber);
        eventBus.registerHandlers(this, (ge) builder.a());
    }

    @Override
	public final void onUnregister(EventBus eventBus) {
        eventBus.unregister(this);
    }
}
