/*
 * Stores the property type for Property2 implementations and gives defaults: manual binding is
 * unsupported, and no update is needed after the initial bind.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * The abstract {@link Property2} type which stores the property type and provides defaults for
 * {@link #bind} and {@link #needsUpdate}.
 */
public abstract class AbstractProperty<V extends ViewModel> implements Property2<V> {

    private static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    private final ViewToken propertyType;
    /**
     * Always the shared empty array here; subclasses hand it on to the bindings they create.
     */
    public final StackTraceElement[] stackTrace;

    public AbstractProperty(ViewToken propertyType) {
        this.stackTrace = EMPTY_STACK_TRACE;
        this.propertyType = propertyType;
    }

    @Override
    public ViewToken getPropertyType() {
        return this.propertyType;
    }

    @Override
    public void bind(EventHandler propertySetter, ViewProperties<V> binder) {
        // Subclasses that support manual binding must override this, or callers get
        // IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }

}
