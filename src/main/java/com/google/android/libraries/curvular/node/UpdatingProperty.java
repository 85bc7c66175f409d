package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Selectable;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;

/**
 * A {@link BasePropertyBinding} implementation which computes a value as part of the normal update
 * flow and hands it to the event handlers. This is used by {@link ObservableProperty}.
 */
public abstract class UpdatingProperty<V extends ViewModel> extends BasePropertyBinding<V> {

    private @f.a.a_2 Object cachedValue;

    protected UpdatingProperty(ViewToken propertyType, ViewProperties<V> properties, EventHandler handler, StackTraceElement[] stackTrace) {
        super(propertyType, properties, handler, stackTrace);
    }

    @f.a.a_2
    protected abstract Object computeValue(V viewModel);

    /**
     * Binds the value to the view:
     * <ul>
     * <li>If the binding is active or the update is forced, the value is always applied</li>
     * <li>Otherwise the value is applied only if it differs from the cached version</li>
     * <li>If no handler accepts the value, an exception is thrown unless the property type is an
     * enabled {@link Selectable}</li>
     * </ul>
     */
    @Override
    public final void update(EventHandler handler, V viewModel, boolean force) {
        // enabled is true after construction or reset, so the first update after either is always
        // applied.
        boolean active = enabled || force;
        // The value is computed on every call, even when nothing ends up applied.
        Object computedValue = computeValue(viewModel);
        boolean shouldUpdate = false;
        if (active) {
            this.cachedValue = computedValue;
            shouldUpdate = true;
        } else if (!ba.a(computedValue, this.cachedValue)) {
            this.cachedValue = computedValue;
            shouldUpdate = true;
        }
        if (shouldUpdate) {
            // The binding's own callback handler is asked only if the passed handler declines.
            boolean effective = handler.handleWith(propertyType, cachedValue, binder) || callbackHandler.handleWith(propertyType, cachedValue, binder);
            if (!effective) {
                ViewToken token = propertyType;
                // An enabled Selectable property type may go unhandled without error.
                effective = (token instanceof Selectable) && ((Selectable) token).isEnabled();
            }
            if (!effective) {
                // enabled is left unchanged when this throws.
                throw new ChartCache(this);
            }
            // After a successful apply, later unforced updates take the comparison path until
            // reset.
            this.enabled = false;
        }
    }

    @Override
    public final void reset() {
        super.reset();
        // Clearing the cache along with re-enabling means the next update is applied whatever its
        // value.
        this.cachedValue = null;
    }

    @Override
    public final ay appendFields(ay helper) {
        // Adds the cached value to toString under the label propertyValue.
        Object cachedValue = this.cachedValue;
        az holder = new az();
        helper.a.b = holder;
        helper.a = holder;
        holder.c = cachedValue;
        holder.a = "propertyValue";
        return helper;
    }

}
