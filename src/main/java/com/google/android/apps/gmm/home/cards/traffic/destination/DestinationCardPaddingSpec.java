/*
 * Describes a horizontal divider whose start and end margins get the same packed dimension value;
 * the destination card uses it to separate entries in its list.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class DestinationCardPaddingSpec extends ViewModelBinder<ViewModel> {
	DestinationCardPaddingSpec() {
	}

	/**
	 * Both margin expressions check whether 20.0 is a whole number, and
	 * DoubleMath.isMathematicalInteger returns true for it, so each margin takes the constant
	 * 5121.
	 */
	@Override
	protected final PropertyNode getLayout() {
		// 20dp margins, packed as a complex dimension value
		return DividerViews.horizontalDivider(
				LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
						? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
				LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
						? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
	}
}
