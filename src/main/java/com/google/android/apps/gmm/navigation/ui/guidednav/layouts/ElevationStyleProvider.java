/*
 * Chooses the entrance or exit animation for the summary panel from its SummaryViewModel state and
 * returns it as a ViewAnimation. Both animated cases configure the static
 * NavigationHeaderLayout.defaultConfig in place and wrap it, so that shared builder keeps the
 * values of whichever case ran last.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.o.a_2;

import java.math.RoundingMode;

final class ElevationStyleProvider implements ValueProvider {
    ElevationStyleProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        ViewAnimation viewAnimation;
        SummaryViewModel summaryViewModel = (SummaryViewModel) viewModel;
        // Entering takes priority over the shown flag: a 300 ms move with offsets built from 0 and
        // 48.
        if (summaryViewModel.isEntering()) {
            AnimationBuilder animationBuilder = NavigationHeaderLayout.defaultConfig;
            animationBuilder.durationMs = 300;
            animationBuilder.startOffset = new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
            animationBuilder.endOffset = new DimensionValue(!a_2.a(48.0d) ? (a_2.a(6144.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
            viewAnimation = new ViewAnimation(animationBuilder);
        } else if (!summaryViewModel.isShown()) {
            AnimationBuilder animationBuilder2 = NavigationHeaderLayout.defaultConfig;
            animationBuilder2.durationMs = 900;
            animationBuilder2.startOffset = new DimensionValue(!a_2.a(48.0d) ? (a_2.a(6144.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
            animationBuilder2.endOffset = new DimensionValue(!a_2.a(-96.0d) ? (a_2.a(-12288.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -24575);
            viewAnimation = new ViewAnimation(animationBuilder2);
        } else {
            // A panel that is shown and not entering gets ViewAnimation.DEFAULT.
            viewAnimation = ViewAnimation.DEFAULT;
        }
        return viewAnimation;
    }
}
