/*
 * Declares a full-width blank row 8 units tall, which BookingCardLayout4 places at the top of the
 * card; it binds to the empty view model and reads nothing from it.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

public class BookingPaddingLayout extends ViewModelBinder<ViewModel> {
    protected BookingPaddingLayout() {}

    /**
     * A height of 8 encodes as 2049, which is 8 << 8 | 1. The other branch would use 8 * 128 =
     * 1024 before packing.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Whole dp values are packed directly, others as 1/128 fixed point.
        return LayoutFactory.viewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    }
}
