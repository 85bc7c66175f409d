/*
 * Returns a horizontal divider from DividerViews, given a -1 node and the default paddings twice
 * through v.i and v.f; nothing is read from the view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.di;

public class FillParentLayout extends com.google.android.libraries.curvular.bs<di> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return DividerViews.horizontalDivider(com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.i(Dimensions.defaultPaddings()),
                com.google.android.libraries.curvular.v.f(Dimensions.defaultPaddings()));
    }
}
