/*
 * Lays out a full-width divider view with fixed height and an EmptyBinding background built from
 * two day/night colour pairs and four dimension values. FullBleedCardStyles.applyStyle adds it
 * through DividerUtils bound to ViewModel.EMPTY_VIEW_MODEL, which ViewModelTypeResolverImpl
 * supports by mapping this class to ViewModel.
 */
package com.google.android.apps.gmm.base.mod.views.fullbleedcard;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.height;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.viewBinder;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Divider layout used by full bleed cards. */
public class FullBleedCardSpec extends ViewModelBinder<ViewModel> {
    /**
     * Each DimensionValue ternary tests a whole-number literal, so isMathematicalInteger returns
     * true and the precomputed integer in the else branch is always used; the roundToInt branch is
     * never evaluated. Changing a tested literal to a fraction would switch that value to the
     * rounding branch.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Dimensions below are dp values packed as complex dimension values.
        return viewBinder(
                layoutWidth(MATCH_PARENT),
                height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                background(EmptyBinding.create(
                        new DayNightColor(cachedColor(R.color.google_grey50), cachedColor(R.color.google_black)),
                        new DayNightColor(cachedColor(R.color.google_grey100), cachedColor(R.color.google_black)),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257))));
    }
}
