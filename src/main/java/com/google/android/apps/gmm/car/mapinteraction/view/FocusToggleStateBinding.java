/*
 * Event handler whose payload is a FocusToggleHolder; each NavigationModeState event copies its
 * enabled flag into the held item's selected field.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import com.google.android.apps.gmm.navigation.ui.modes.state.NavigationModeState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

public final class FocusToggleStateBinding<T> extends TypedEvent<T> {
    private final int mode;

    public FocusToggleStateBinding(Class<?> cls, T t, ThreadType callbackType) {
        super(cls, t, callbackType);
        this.mode = 0;
    }

    @Override // com.google.android.apps.gmm.shared.events.TypedEvent
    public final void onEvent(Object event) {
        // The payload must be a FocusToggleHolder and the event a NavigationModeState, or the
        // casts throw ClassCastException.
        FocusToggleHolder holder = (FocusToggleHolder) this.payload;
        NavigationModeState navModeState = (NavigationModeState) event;
        FocusToggleItem item = holder.item;
        item.selected = navModeState.enabled;
        // Unbinds on every event, even when selected did not change.
        CurvularViews.unbind(item);
    }
}
