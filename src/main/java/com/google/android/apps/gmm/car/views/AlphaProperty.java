/*
 * Exposes a View's alpha as an android.util.Property with boxed Float values, so property-based
 * animation can read and write it; the value passed to set must be a Float.
 */
package com.google.android.apps.gmm.car.views;

import android.util.Property;
import android.view.View;

final class AlphaProperty extends Property {
    AlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((View) obj).getAlpha());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((View) obj).setAlpha(((Float) obj2).floatValue());
    }
}
