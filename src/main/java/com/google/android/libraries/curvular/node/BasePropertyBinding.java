package com.google.android.libraries.curvular.node;

import android.view.View;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.common.a.ay;
import com.google.common.a.az;

/**
 * Provides support for the fundamental behavior of all property bindings. This provides centralized
 * implementations of the status indicator described by {@link #isActive()} and {@link #reset()},
 * as well as storing various fundamental properties.
 */
public abstract class BasePropertyBinding<V extends ViewModel> implements Binding<V> {

    public final StackTraceElement[] stackTrace;
    public final ViewToken propertyType;
    public final EventHandler callbackHandler;
    /**
     * Starts true so the first update is applied; reset sets it back to true.
     */
    public boolean enabled = true;
    public final ViewProperties<V> binder;

    public BasePropertyBinding(ViewToken propertyType, ViewProperties<V> binder, EventHandler callbackHandler, StackTraceElement[] stackTrace) {
        this.propertyType = propertyType;
        this.binder = binder;
        this.callbackHandler = callbackHandler;
        this.stackTrace = stackTrace;
    }

    /**
     * Subclasses add their own entries to the toString output; returning the argument unchanged
     * adds none.
     */
    abstract ay appendFields(ay builder);

    /** Brings the view up to date with the view model; force applies the value even if unchanged. */
    public abstract void update(EventHandler handler, V viewModel, boolean force);

    @Override
    public final void bind(EventHandler handler, V viewModel, boolean isSetup) {
        update(handler, viewModel, isSetup);
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    /**
     * Resets the internal state of this binding to blank.
     */
    @Override
    public void reset() {
        this.enabled = true;
    }

    /**
     * Applies the desired layout behavior for this property. If the given event handler is not null
     * and does not handle this property, {@link #callbackHandler} is notified instead. When the
     * update is forced, a handler which does not handle the property is given a null value. The
     * binding is reset afterwards.
     */
    @Override
    public void applyLayout(@f.a.a_2 EventHandler handler, boolean force) {
        // A null handler skips both handlers, but the binding is still reset.
        if (handler != null && !shouldUpdate(handler, force)) {
            // The fallback gets the same force flag, so it too may receive a null value.
            shouldUpdate(callbackHandler, force);
        }
        // Always runs, so the binding is active again for the next update.
        reset();
    }

    private final boolean shouldUpdate(EventHandler eventHandler, boolean shouldPropagateUpdate) {
        // handle is tried first; the null-value call runs only when handle declines and force is
        // set.
        if (eventHandler.handle(this.propertyType, this.binder)) {
            return true;
        }
        return shouldPropagateUpdate ? eventHandler.handleWith(this.propertyType, null, this.binder) : false;
    }

    @Override
    public final String toString() {
        ay helper = new ay(getClass().getSimpleName());
        ViewToken propertyType = this.propertyType;
        az typeHolder = new az();
        helper.a.b = typeHolder;
        helper.a = typeHolder;
        typeHolder.c = propertyType;
        typeHolder.a = "propertyType";
        ViewModelBinder<V> layout = this.binder.layout;
        az layoutHolder = new az();
        helper.a.b = layoutHolder;
        helper.a = layoutHolder;
        layoutHolder.c = layout;
        layoutHolder.a = "layout";
        View view = this.binder.view;
        az viewHolder = new az();
        helper.a.b = viewHolder;
        helper.a = viewHolder;
        viewHolder.c = view;
        viewHolder.a = "view";
        // Subclass entries from appendFields come after propertyType, layout and view.
        return appendFields(helper).toString();
    }

}
