/*
 * Builds the header of a review list for a ReviewContainerModel: an outer FrameLayout holds a
 * vertical LinearLayout (a spacer, a rating histogram and a rating layout) and an overlay
 * FrameLayout that carries the page's tooltip. The histogram and the rating layout both bind the
 * toolbar model and are toggled by isLoading() in opposite ways: the histogram is gone while
 * loading and the rating layout is visible only while loading. The column as a whole shows only
 * when the toolbar model is visible.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.cards.model.ToolbarModel;
import com.google.android.apps.gmm.base.layouts.RatingHistogramLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.layout.TooltipLayouts;
import com.google.android.apps.gmm.place.review.model2.ReviewContainerModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ReviewItemComponent extends ViewModelBinder<ReviewContainerModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Four slots: width, height, the rating column and the tooltip overlay.
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Node[] nodes2 = new Node[8];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewContainerModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole column, spacer included, follows the toolbar model's isVisible().
        nodes2[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.getToolbar().isVisible());
        nodes2[1] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes2[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes2[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 80 is Gravity.BOTTOM, so the column sits at the bottom of the outer frame.
        nodes2[4] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        // 24dp packed as a complex dimension value
        DimensionValue dimensionValue = new DimensionValue(!com.google.common.o.a_2.a(24.0) ?
                (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145);
        // The spacer takes the packed height above and sits over the histogram.
        nodes2[5] = LayoutFactory.spaceBinder(LayoutFactory.layoutHeight((Sizeable) dimensionValue));
        RatingHistogramLayout ratingHistogramLayout = new RatingHistogramLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewContainerModel) ViewModelFactory.create(type instanceof ParameterizedType ?
                    (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ToolbarModel toolbar = cachedViewModel.getToolbar();
        Node[] nodes3 = new Node[1];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewContainerModel) ViewModelFactory.create(
                    type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // visibilityToggleGone removes the histogram while isLoading() is true.
        nodes3[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isLoading());
        nodes2[6] = LayoutFactory.bindingWithSource(ratingHistogramLayout, toolbar, nodes3);
        ReviewRatingLayout reviewRatingLayout = new ReviewRatingLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewContainerModel) ViewModelFactory.create(
                    type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toolbar = cachedViewModel.getToolbar();
        nodes3 = new Node[1];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewContainerModel) ViewModelFactory.create(
                    type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same isLoading() value shows this layout, so it takes the histogram's place during
        // loading.
        nodes3[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isLoading());
        nodes2[7] = LayoutFactory.bindingWithSource(reviewRatingLayout, toolbar, nodes3);
        nodes[2] = LayoutFactory.linearLayoutBinder(nodes2);
        Node[] nodes4 = new Node[4];
        nodes4[0] =
                LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(48.0) ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12289));
        // 48 is Gravity.TOP, so this overlay frame sits at the top while the column sits at the
        // bottom.
        nodes4[1] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        Dimension[] dimensionArr = new Dimension[2];
        dimensionArr[0] =
                new DimensionValue(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
        Dimension defaultPadding = Dimensions.defaultPaddings();
        DimensionValue mediumSize = Dimensions.mediumSize();
        // The second term is defaultPaddings minus mediumSize; if they resolved to 16 and 12, it
        // adds 4 to the first term.
        dimensionArr[1] = new DifferenceFloatSpec(new Object[]{defaultPadding, mediumSize}, defaultPadding, mediumSize);
        // End padding is the sum of both array entries, the fixed first dimension plus that
        // difference.
        nodes4[2] = LayoutFactory.paddingEnd(new SumFloatSpec(dimensionArr, dimensionArr));
        ViewModelBinder createLayout = TooltipLayouts.createLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewContainerModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The tooltip binds the page's tooltip model, so getPage() must be non-null; 8388661 is
        // Gravity.TOP | Gravity.END, which pins it to the top-end corner.
        nodes4[3] = LayoutFactory.bindingWithSource(createLayout, cachedViewModel.getPage().getTooltipModel(), new Node[0])
                .addProperties(new Node[]{LayoutFactory.layoutGravity(Integer.valueOf(8388661))});
        nodes[3] = LayoutFactory.frameLayoutBinder(nodes4);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
