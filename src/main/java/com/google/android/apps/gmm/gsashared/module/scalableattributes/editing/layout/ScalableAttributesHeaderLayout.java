/*
 * Builds the header for a TitledModel: a full-width vertical layout with the model's title as
 * body-styled text, followed by a full-width bar with a gradient background. The bar's visibility
 * is tied to whether the title is empty, through visibilityToggleGone. The edit screen binds this
 * layout to its ScreenModel's header.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.TitledModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ScalableAttributesHeaderLayout extends ViewModelBinder<TitledModel> {
    /**
     * Margins and bar height use whole-number values, so each DimensionValue takes its constant
     * branch: 10.0 packs to 2561 = (10 << 8) | 1 and 16.0 to 4097 = (16 << 8) | 1. The title text
     * has a 10-unit top margin and 16-unit start and end margins but no bottom margin, and the
     * gradient bar is 16 units tall.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The layout reads getTitle() twice, so a missing view model is first created through
        // ViewModelFactory from the TitledModel type argument, using the raw class when the type
        // is parameterized.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (TitledModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dimensions are packed as (value << 8) | unit, or in 1/128 steps when the value is fractional
        return LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.textViewBinder(
                        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        TextStyles.bodyStyle(),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_text)),
                        LayoutFactory.text(viewModel.getTitle())
                ),
                LayoutFactory.viewBinder(
                        LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel.getTitle())),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.header_gradient_bar_bottom))
                )
        );
    }
}
