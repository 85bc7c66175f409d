package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewToken;

/** The custom property type used by {@link DeferredProperty}. */
final class CustomPropertyType implements ViewToken {

    @Override
    public final String toString() {
        // Shown as propertyType in a binding's toString; each instance is distinct by identity.
        return "CUSTOM";
    }

}
