/*
 * Exposes a CardView's corner radius as a Property with boxed Float values, writing it through
 * setRadius; the value passed to set must be a Float.
 */
package com.google.android.apps.gmm.car.views;

import android.support.v7.widget.CardView;
import android.util.Property;

final class RadiusProperty extends Property {
    RadiusProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(CardView.a.d(((CardView) obj).b));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((CardView) obj).setRadius(((Float) obj2).floatValue());
    }
}
