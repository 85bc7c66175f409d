/*
 * Holds one stream item's start and end padding as mutable fields. Both fields begin as the shared
 * DEFAULT_PADDING instance, and the setters replace them, as StreamItemLayout.layoutItems does for
 * every item it lays out.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.libraries.curvular.drawable.aw;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Default padding model, whose paddings start at zero. */
public class DefaultPaddingModel implements PaddingModel {

    /**
     * 0.0 is a whole number, so the isMathematicalInteger test makes the expression take its else
     * branch and pass 0 to the constructor.
     */
    private static final aw DEFAULT_PADDING = new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 0);
    private aw startPadding = DEFAULT_PADDING;
    private aw endPadding = DEFAULT_PADDING;

    @Override
    public final aw getStartPadding() {
        return startPadding;
    }

    @Override
    public final void setStartPadding(aw startPadding) {
        this.startPadding = startPadding;
    }

    @Override
    public final aw getEndPadding() {
        return endPadding;
    }

    @Override
    public final void setEndPadding(aw endPadding) {
        this.endPadding = endPadding;
    }
}
