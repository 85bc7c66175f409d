/*
 * Returns v.B applied to by.a, by.b and the icon given at construction; the Object array goes only
 * to the superclass constructor.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.by;

final class IconBinding extends bs<di> {

    private final ag icon;

    IconBinding(Object[] os, ag drawableValue) {
        super(os);
        icon = drawableValue;
    }

    @Override
    protected final h_2 a() {
        return v.B(
                v.b(by.a),
                v.a(by.b),
                v.a(icon));
    }
}
