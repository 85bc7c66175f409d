/*
 * Same thumbnail row as PhotoThumbnailRowLayout, but it overrides getPadding, which the parent's
 * getLayout uses for the row's start and end margins.
 */
package com.google.android.apps.gmm.photo.gallery.core.layout;

import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** A variant of the PhotoThumbnailRowLayout without margins. */
public class PhotoThumbnailRowCompactLayout extends PhotoThumbnailRowLayout {
    @Override
    protected final DimensionValue getPadding() {
        // 0.0 is an integer, so the ternary yields the constant 1.
        return new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    }
}
