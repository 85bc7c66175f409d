/*
 * Builds a spacer view whose packed width and height are both zero, so its layout weight of 1 is
 * the only thing that gives it size. Its visibility is toggled to GONE by IS_LANDSCAPE, so in one
 * orientation it takes no space at all.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.math.RoundingMode;

/** A weighted spacer that takes up the remaining space. */
class PromptFadeLayout extends ViewModelBinder<ViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Each zero dimension takes one of two packed forms, (0 << 8) | 0x11 or the constant 1,
        // which is (0 << 8) | 0x01; both carry the value 0.
        return com.google.android.libraries.curvular.LayoutFactory.viewBinder(
                com.google.android.libraries.curvular.LayoutFactory.layoutWidthDimension((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                com.google.android.libraries.curvular.LayoutFactory.layoutHeightDimension((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                com.google.android.libraries.curvular.LayoutFactory.layoutWeight(1.0F),
                com.google.android.libraries.curvular.LayoutFactory.visibilityToggleGone(IS_LANDSCAPE));
    }
}
