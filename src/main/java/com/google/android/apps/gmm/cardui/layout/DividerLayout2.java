/*
 * Wraps the base divider, built with a false flag, in one v.e node together with nodes given -1
 * and -2; nothing is read from the view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.libraries.curvular.di;

public class DividerLayout2 extends com.google.android.libraries.curvular.bs<di> {
    @Override
    public com.google.android.libraries.curvular.f.h_2 a() {
        return com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                BaseDividerLayout.buildDividerLayout(Boolean.valueOf(false)));
    }
}
