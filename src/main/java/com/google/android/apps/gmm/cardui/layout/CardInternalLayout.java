/*
 * Wraps the shared card section tree from CardContentLayout6.buildCardLayout in a frame with
 * 10-unit top and bottom padding and the qu_grey_100 color as background, inflated through the
 * internal card layout resource.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardInternalLayout extends CardContentLayout6 {

    /**
     * A final override that repeats the parent's lazy view-model creation, because the parent's
     * getLayout is replaced rather than called; the resulting model is passed to the static
     * builder.
     */
    @Override
    protected final PropertyNode getLayout() {
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The padding 10.0 is integral, so it packs as 10 << 8 | 1 = 2561, the same value the
        // parent uses for its 10-unit bottom margin.
        return LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_100)),
                LayoutFactory.styledGroup(R.layout.viewbinder_card_internal, CardContentLayout6.buildCardLayout(cachedViewModel)));
    }
}
