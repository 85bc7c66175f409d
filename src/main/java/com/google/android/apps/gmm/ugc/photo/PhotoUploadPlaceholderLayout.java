/*
 * Builds a loading placeholder: a full-width relative layout with medium padding and a white
 * background that holds one square progress bar. It binds to the plain ViewModel type and reads
 * nothing from it, so the view it produces is the same for any model.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;

import java.math.RoundingMode;

/**
 * The type argument is the base ViewModel, and getLayout never touches cachedViewModel. Any model
 * can be bound without affecting the output.
 */
public class PhotoUploadPlaceholderLayout extends com.google.android.libraries.curvular.ViewModelBinder<ViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Both progress bar sides are 48dp, each packed as 12289 = 48 × 256 + 1 through the
        // whole-number branch. The layout's width is -1 and its height -2.
        return com.google.android.libraries.curvular.Views.relativeLayout(com.google.android.libraries.curvular.Views.layoutWidth(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.Views.layoutHeight(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.Views.padding(com.google.android.apps.gmm.base.components.Dimensions.mediumSize()),
                com.google.android.libraries.curvular.Views.backgroundColor(com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.qu_grey_white_1000)),
                com.google.android.libraries.curvular.Views.gravity(Integer.valueOf(17)),
                com.google.android.libraries.curvular.Views.progressBar(com.google.android.libraries.curvular.Views.width((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(48.0)
                ? (com.google.common.math.DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                com.google.android.libraries.curvular.Views.height((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(48.0)
                ? (com.google.common.math.DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289))));
    }
}
