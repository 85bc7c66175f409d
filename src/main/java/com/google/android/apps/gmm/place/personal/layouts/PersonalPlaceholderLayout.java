/*
 * Placeholder layout bound to the di view-model type; it reads no model data and returns one
 * element carrying the values -2 and -1 plus a horizontal divider from DividerViews.
 */
package com.google.android.apps.gmm.place.personal.layouts;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

public class PersonalPlaceholderLayout extends bs<di> {
    @Override
    protected final h_2 a() {
        return v.j(
                v.r(Integer.valueOf(-2)), v.B(Integer.valueOf(-1)),
                DividerViews.horizontalDivider());
    }
}
