/*
 * Declares a full-width horizontal divider with 16 units of space above and 8 below;
 * BookingCardLayout4 adds one after every action row.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

public class BookingSpacerLayout extends ViewModelBinder<ViewModel> {
    protected BookingSpacerLayout() {}

    /**
     * The margins pack as 4097 (16 << 8 | 1) and 2049 (8 << 8 | 1); the other branches would use
     * 2048 and 1024, which are each value * 128.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Whole dp values are packed directly, others as 1/128 fixed point.
        return DividerViews.horizontalDivider(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    }
}
