/*
 * Gives each compass button size two derived dimensions built from curvular float specs. Each
 * constant passes its ButtonDimensions size to the constructor. The constructor adds a fixed extra
 * dimension to that size for staticSize. It then forms scaledSize from half the gap between the
 * medium size and that size, plus the compass view's margin.
 */
package com.google.android.apps.gmm.map.ui;

import com.google.android.apps.gmm.util.ButtonDimensions;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

enum CompassButtonSize {
    SMALL(ButtonDimensions.getSize(ButtonSize.SMALL)),
    MOD_SMALL(ButtonDimensions.getSize(ButtonSize.MOD_SMALL)),
    MOD_MEDIUM(ButtonDimensions.getSize(ButtonSize.MOD_MEDIUM)),
    MEDIUM(ButtonDimensions.getSize(ButtonSize.MEDIUM)),
    LARGE(ButtonDimensions.getSize(ButtonSize.LARGE));
    
    public final Dimension staticSize;
    public final Dimension scaledSize;

    private CompassButtonSize(Dimension staticSize) {
        Dimension[] staticParts = {staticSize,
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)};
        this.staticSize = new SumFloatSpec(staticParts, staticParts);
        Dimension dimension = ButtonDimensions.mediumSize;
        // Here staticSize is the constructor parameter, the raw button size, not the summed field
        // assigned above, so the difference is mediumSize minus the unpadded size.
        DifferenceFloatSpec differenceFloatSpec = new DifferenceFloatSpec(new Object[]{dimension, staticSize}, dimension, staticSize);
        Float valueOf = 0.5f;
        // Half of that difference plus CompassButtonView.margin gives scaledSize.
        Dimension[] scaledParts = {new ScaledFloatSpec(new Object[]{differenceFloatSpec, valueOf}, differenceFloatSpec, valueOf), CompassButtonView.margin};
        this.scaledSize = new SumFloatSpec(scaledParts, scaledParts);
    }
}
