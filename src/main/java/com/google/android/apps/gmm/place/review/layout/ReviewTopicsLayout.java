/*
 * Builds the topics section for a review list: a header row with a title and a tooltip, then a
 * wrapping flex row. The section is a vertical linear layout with horizontal margins. getLayout
 * casts the inherited viewModel to ReviewListModel to get the tooltip model.
 * populateLayoutListAdapter binds a ReviewChipLayout to the model's sort options, which produces
 * chip content. The class extends the raw ViewModelBinder, so both methods depend on casts that
 * throw ClassCastException if the model is not a ReviewListModel.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.layout.TooltipLayouts;
import com.google.android.apps.gmm.place.review.model2.ReviewListModel;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.bindings.material.FlexboxLayoutAttribute;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the review topics row.
 */
public class ReviewTopicsLayout extends ViewModelBinder {
    /**
     * Computed once for the class. 20.0 is integral, so the ternary yields 5121, which is used for
     * both the start and end margins.
     */
    private static final Dimension TOPICS_PADDING = new DimensionValue(
            !DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode
                    .HALF_EVEN) & 0x00FFFFFF) << 8 | 0x11 : 5121);

    /**
     * Returns the root node. The seven slots hold five root properties, the header row and the
     * flex row.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node [] nodes = new Node[7];
        nodes[0] = LayoutFactory.orientation(LinearLayout.VERTICAL);
        nodes[1] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        nodes[2] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        nodes[3] = LayoutFactory.layoutMarginStart(TOPICS_PADDING);
        nodes[4] = LayoutFactory.layoutMarginEnd(TOPICS_PADDING);
        // Header row with its tooltip.
        Node[] headerNodes = new Node[6];
        headerNodes[0] = LayoutFactory.orientation(LinearLayout.HORIZONTAL);
        headerNodes[1] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        headerNodes[2] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        headerNodes[3] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
        // The header title is a string resource referenced through UgcConstants, not through the
        // model.
        headerNodes[4] = LayoutFactory.textViewBinder(
                LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(UgcConstants
                        .PLACE_TOPICS_HEADER))));
        // The tooltip layout comes from TooltipLayouts. It is bound below to the tooltip model
        // taken from this view.
        ViewModelBinder tooltipLayout = TooltipLayouts.createLayout();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast to ReviewListModel throws ClassCastException if the bound or lazily created
        // model is of another type.
        headerNodes[5] = LayoutFactory.bindingWithSourceAndDefault(tooltipLayout,
                ((ReviewListModel) viewModel).getTooltipModel());
        nodes[5] = LayoutFactory.linearLayoutBinder(headerNodes);
        // The topic list.
        nodes[6] = new ViewTypeNode(FlexboxLayout.class, new Node[]{
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                Evaluators.createExpression(FlexboxLayoutAttribute.FLEX_WRAP, 1,
                        NoOpBindingListener.noOpListener),
                Evaluators.createExpression(FlexboxLayoutAttribute.ALIGN_ITEMS, 0x00000004,
                        NoOpBindingListener.noOpListener),
                Evaluators.createExpression(FlexboxLayoutAttribute.ALIGN_CONTENT, 0x00000005,
                        NoOpBindingListener.noOpListener),
                LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)),
        });
        // Before this return, nodes[6] is set to a FlexboxLayout configured with raw integer
        // constants for wrap and alignment. Its content node is built from a LayoutBinding that
        // points back to this binder.
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * Called with a list model. It ignores the other arguments, binding a new ReviewChipLayout to
     * the model's sort options in the given binding context.
     */
    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel model, Context context,
                                                   BindingContext2 bindingContext) {
        // model must be a ReviewListModel. Any other type fails here with ClassCastException
        // before anything is bound.
        ReviewListModel listModel = (ReviewListModel) model;
        // A fresh ReviewChipLayout is created on each call, so no chip binder state is shared
        // between calls.
        bindingContext.bind(new ReviewChipLayout(), listModel.getSortOptions());
    }

}
