/*
 * Wraps the shared horizontal divider from ViewComponentFactory so it can be used as a standalone
 * spec.
 */
package com.google.android.apps.gmm.base.mod.views;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;

public final class HorizontalDividerSpec extends bs<di> {
    // Boolean to indicate whether spacing is needed
    private final boolean showDivider;

    public HorizontalDividerSpec(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    protected final h_2 a() {
        // showDivider becomes the hasMargin argument, which chooses between the createInset16()
        // margin and the constant one.
        return ViewComponentFactory.buildHorizontalDivider(
          showDivider
        );
    }
}
