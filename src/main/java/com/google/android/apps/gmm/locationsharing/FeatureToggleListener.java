/*
 * Keeps the router's registration in step with the locationSharingEnabled feature parameter. The
 * event payload is cast to ControllerHolder to reach the router. Once the router is initialized,
 * it registers when the feature is on but the router is unregistered, and unregisters in the
 * opposite case.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class FeatureToggleListener<T> extends TypedEvent<T> {
    private final int kind;

    FeatureToggleListener(Class<?> type, T event, ThreadType onThread) {
        super(type, event, onThread);
        kind = 0;
    }

    @Override
    public final void onEvent(Object ignored) {
        ControllerHolder eventHolder = (ControllerHolder) this.payload;
        // Before the router is initialized the event is ignored, so neither register nor
        // unregister runs; matching states also do nothing.
        if (eventHolder.controller.initialized.get()) {
            LocationSharingRouter controller = eventHolder.controller;
            boolean isRegistered = controller.registered;
            boolean shouldRegister = controller.parameters.getEnableFeatureParameters().locationSharingEnabled;
            if (!isRegistered && shouldRegister) {
                controller.register();
            } else if (isRegistered && !shouldRegister) {
                controller.unregister();
            }
        }
    }
}
