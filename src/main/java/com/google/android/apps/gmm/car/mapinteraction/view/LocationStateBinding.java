/*
 * Event handler whose payload is a LocationButtonHolder; each tracking mode event marks the held
 * button active for any mode other than OFF.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

public final class LocationStateBinding<T> extends TypedEvent<T> {
    private final int mode;

    public LocationStateBinding(Class<?> cls, T t, ThreadType callbackType) {
        super(cls, t, callbackType);
        this.mode = 0;
    }

    @Override // com.google.android.apps.gmm.shared.events.TypedEvent
    public final void onEvent(Object event) {
        LocationButtonHolder holder = (LocationButtonHolder) this.payload;
        boolean isActive = ((TrackingModeHolder) event).mode != TrackingMode.OFF;
        LocationButton item = holder.item;
        // Acts only on a change: OFF to another mode sets active, unbinds and calls onActivated; a
        // repeated event in the same state does nothing.
        if (item.active != isActive) {
            item.active = isActive;
            CurvularViews.unbind(item);
            if (holder.item.callback != null) {
                // onActivated is called on every change, including a switch back to inactive.
                holder.item.callback.onActivated();
            }
        }
    }
}
