/*
 * Builds the view node for one chip that shows a review sort option, using the bound
 * ReviewSortOptionModel. getLayout first makes sure the inherited viewModel field is set. It then
 * reads the label and the selection handler and passes them, with fixed padding on all four sides,
 * to ChipComponentFactory.assistiveChipWithLabels.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.place.review.model2.ReviewSortOptionModel;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for an individual topic chip.
 */
class ReviewChipLayout extends ViewModelBinder<ReviewSortOptionModel> {
    /**
     * Returns the chip node. The label fills two argument slots of assistiveChipWithLabels: once
     * from the local copy taken early and once read again from the model. Both slots therefore
     * show the same value unless the model changes between the reads.
     */
    @Override
    protected final PropertyNode getLayout() {
        // defaultPadding feeds only paddingEnd, yet it holds the same literal the other three
        // sides use inline, so changing it alone makes the end padding differ from the rest.
        int defaultPadding = 513;
        // Each read of viewModel follows this guard, so the method never dereferences a null
        // model. When nothing is bound, a model is created through ViewModelFactory from the
        // resolved type argument, unwrapping a ParameterizedType to its raw class first. Once that
        // succeeds, the later guards find the field set and do nothing.
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewSortOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence label = viewModel.getLabel();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewSortOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ActionHandler onSelected = viewModel.getOnSelected();
        // selected is fixed to false, so every chip is built unselected whatever the model holds.
        Boolean selected = false;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ReviewSortOptionModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each padding ternary tests isMathematicalInteger(2.0), which is true, so the negation is
        // false and 513 is the value used. The shifted roundToInt branch would only be taken if
        // the tested constant became non-integral.
        return ChipComponentFactory.assistiveChipWithLabels(null, label,
                onSelected, selected, viewModel.getLabel(), null,
                LayoutFactory.paddingTop(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath
                                .roundToInt(256.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                                | 0x11 : 513)
                ),
                LayoutFactory.paddingBottom(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath
                                .roundToInt(256.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                                | 0x11 : 513)
                ),
                LayoutFactory.paddingStart(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath
                                .roundToInt(256.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                                | 0x11 : 513)
                ),
                LayoutFactory.paddingEnd(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0) ? (DoubleMath
                                .roundToInt(256.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8
                                | 0x11 : defaultPadding)
                )
        );
    }
}
