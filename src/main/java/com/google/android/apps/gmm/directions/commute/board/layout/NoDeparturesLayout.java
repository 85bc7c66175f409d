/*
 * Describes the message row for a tab with no upcoming departures: one full-width text view
 * showing centred grey text from a fixed string resource, with a minimum height. It reads nothing
 * from its CommuteBoardTabView, so the row looks the same for every tab.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class NoDeparturesLayout extends ViewModelBinder<CommuteBoardTabView> {

    @Override
    protected final PropertyNode getLayout() {
        // Gravity 17 is Gravity.CENTER. The text size packs a different code in its low bits
        // (0x12) than the minimum height does (0x11), so the two sizes are in different units.
        return LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.gravity(Integer.valueOf(17)),
                LayoutFactory.textColor(AndroidResource.colorResource(R.color.google_grey800)),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(76.0)
                        ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457)),
                LayoutFactory.textResource(Integer.valueOf(R.string.DEPARTURE_LIST_NO_UPCOMING_DEPARTURES)));

    }
}
