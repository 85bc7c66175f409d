/*
 * Binding that applies no value itself and instead forwards each update and each layout pass to an
 * UpdateListener.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.common.a.ay;

/** A {@link Binding} implementation which delegates to a {@link UpdateListener} instance. */
final class DeferredBinding extends BasePropertyBinding {

    private final UpdateListener callbacks;

    DeferredBinding(ViewToken propertyType, ViewProperties properties, EventHandler handler, StackTraceElement[] stackTrace, UpdateListener callbacks) {
        super(propertyType, properties, handler, stackTrace);
        this.callbacks = callbacks;
    }

    @Override
    public final void update(EventHandler handler, ViewModel viewModel, boolean z) {
        // Passes the force flag straight to the listener; nothing is computed or cached here.
        this.callbacks.onValueChanged(viewModel, z);
    }

    @Override
    public final void applyLayout(@f.a.a_2 EventHandler handler, boolean param) {
        // Replaces the base behavior completely, so there is no handler lookup and no reset; the
        // listener hears visible when a handler is given and not visible when it is null.
        this.callbacks.onVisibilityChanged(handler != null);
    }

    @Override
    final ay appendFields(ay helper) {
        // Adds no extra fields to the toString output.
        return helper;
    }

}
