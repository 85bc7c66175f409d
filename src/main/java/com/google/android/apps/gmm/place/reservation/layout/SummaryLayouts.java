/*
 * Builds a summary block: a vertical linear layout with 20dp top and bottom padding that holds
 * three text views. The first shows the text model's label in the large sheet title style, the
 * second its value in body style, and the third the label model's name in body style.
 */
package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationLabelModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationTextModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class SummaryLayouts
{
    /**
     * Both paddings use 5121 = 20 << 8 | 1, because isMathematicalInteger(20.0) is true. Neither
     * model argument may be null, since each one has a method called on it directly.
     */
    public static PropertyNode create(ReservationTextModel textModel, ReservationLabelModel labelModel)
    {
        // 20dp, packed as (dp << 8) | 1 for whole values and as a fixed-point value otherwise
        return LayoutFactory.linearLayout(new Node[] { LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.textView(new Node[] { Typography.largeSheetTitleStyle(), LayoutFactory.text(textModel.getLabel()) }),
            LayoutFactory.textView(new Node[] { Typography.body1Style(), LayoutFactory.text(textModel.getValue()) }),
            LayoutFactory.textView(new Node[] { Typography.body1Style(), LayoutFactory.text(labelModel.getName()) }) });
    }
}
