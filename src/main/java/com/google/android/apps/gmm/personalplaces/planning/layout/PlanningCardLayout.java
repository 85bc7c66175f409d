/*
 * Describes the outer CardView of a plan card. The card is full width and wrap-content high, sits
 * at the bottom of its parent and has rounded corners, compat padding and a white card background,
 * plus a background drawable taken from the PlanCard. Its content is a PlanningCardContentLayout
 * bound to the same PlanCard, and the card is tagged with the PLAN_CARD visual element. Its public
 * dimension constants are shared with PlanningCardContentLayout for that layout's margins and
 * padding.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the plan of the day CardView. */
public final class PlanningCardLayout extends ViewModelBinder<PlanCard> {
    // Dimensions below are packed complex dimension values (10dp, 8dp, 8dp, 16dp, 24dp).
    private static final DimensionValue CARD_BOTTOM_MARGIN = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    private static final DimensionValue CARD_CORNER_RADIUS = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * Public because PlanningCardContentLayout negates it for its status row's bottom margin.
     */
    public static final DimensionValue CARD_MARGIN = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * Public because PlanningCardContentLayout uses it as its status row's start margin.
     */
    public static final DimensionValue CARD_LARGE_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    /**
     * Public because PlanningCardContentLayout uses it as its status row's minimum height.
     */
    public static final DimensionValue CARD_XL_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

    public PlanningCardLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] layoutBindings = new Node[10];
        // -1 and -2 are the Android match-parent and wrap-content values.
        layoutBindings[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        layoutBindings[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        DimensionValue cornerRadius = PlanningCardLayout.CARD_CORNER_RADIUS;
        // Corner radius is set through CompatProperty because the view is the support CardView;
        // the no-op listener means nothing reacts when the binding is applied.
        layoutBindings[2] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius, NoOpBindingListener.noOpListener);
        layoutBindings[3] = LayoutFactory.layoutMarginBottom(CARD_BOTTOM_MARGIN);
        // 80 is Gravity.BOTTOM, so the card sits at the bottom of its parent.
        layoutBindings[4] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        // Creates the view model from the binder's declared type if none is set, so getBackground
        // has an instance to call.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        layoutBindings[5] = LayoutFactory.backgroundKeepPadding(viewModel.getBackground());
        Boolean useCompatPadding = true;
        // Compat padding makes CardView reserve padding for its shadow in the same way on every
        // API level.
        layoutBindings[6] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, useCompatPadding, NoOpBindingListener.noOpListener);
        ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.google_white);
        layoutBindings[7] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor, NoOpBindingListener.noOpListener);
        PlanningCardContentLayout contentLayout = new PlanningCardContentLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Class<CardView> viewClass = CardView.class;
        // The content layout is bound to the same PlanCard, so the status row, header and footer
        // all read the data this card shows.
        layoutBindings[8] = LayoutFactory.bindingWithSource(contentLayout, viewModel, new Node[0]);
        layoutBindings[9] = VisualElements.visualElement(EventCode.PLAN_CARD);
        // ViewTypeNode with CardView.class makes the framework build a support CardView and apply
        // all ten bindings to it.
        return new ViewTypeNode(viewClass, layoutBindings);
    }
}
