/*
 * Property that chooses between two properties of one property type by a condition. It stores the
 * normalized condition and both branches, and each createBinding call hands them to a new
 * IfThenElseBinding.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.g.MethodRefs;

/**
 * A property that switches based on the value of a boolean expression. Both branches must share
 * the same property type.
 */
public class IfThenElseProperty<V extends ViewModel> extends AbstractProperty<V> {

    private final Object condition;
    private final Property2<V> thenProperty;
    private final Property2<V> elseProperty;

    public IfThenElseProperty(Object condition, Property2<V> thenProperty, Property2<V> elseProperty) {
        super(thenProperty.getPropertyType());
        // Property types are compared by reference identity; if the two branches report different
        // instances, the constructor throws IllegalArgumentException.
        if (thenProperty.getPropertyType() != elseProperty.getPropertyType()) {
            throw new IllegalArgumentException();
        }
        // The binding receives the form returned by MethodRefs.normalize, not the raw condition
        // passed in.
        this.condition = MethodRefs.normalize(condition);
        if (thenProperty == null) {
            throw new NullPointerException(String.valueOf("ifThenElse thenProperty cannot be null"));
        }
        this.thenProperty = thenProperty;
        if (elseProperty == null) {
            throw new NullPointerException(String.valueOf("ifThenElse elseProperty cannot be null"));
        }
        this.elseProperty = elseProperty;
    }

    @Override
    public final Binding<V> createBinding(ViewProperties<V> viewProperties) {
        // Each call creates a new binding for the given view properties, and all of them share the
        // same condition and branch properties.
        return new IfThenElseBinding<>(getPropertyType(), viewProperties, this.stackTrace, this.condition, this.thenProperty, this.elseProperty);
    }

    @Override
    public final boolean needsUpdate() {
        // Declared final, so subclasses cannot ask for an update to be driven after the initial
        // bind.
        return false;
    }

}
