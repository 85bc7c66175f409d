/*
 * Lays out a report panel for a dish: a vertical column 280 dp wide holding a heading and a
 * scrolling list of three buttons, for an incorrect name, an inappropriate name or a dish that
 * does not exist. Each button takes its click handler from the OfferingsCarouselModel and carries
 * its own UE3 logging params with a distinct event code. All three share one static node for title
 * style, width and maximum width. The model is created lazily from the declared type if getLayout
 * runs before one is bound.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class DishReportLayout extends ViewModelBinder<OfferingsCarouselModel> {
    // Dimensions are packed as complex dp values: whole numbers use radix 23p0, others 16p7 (1/128 steps).
    private static final DimensionValue cardPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049);
    /**
     * 280 dp: the literal is whole, so the constant 71681 = 280 × 256 + 1 is used. It sets the
     * column's width and, through widthAndPadding, the width and max width of the heading and
     * every button.
     */
    private static final DimensionValue contentWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(280.0d) ? (DoubleMath.roundToInt(35840.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 71681);
    /**
     * Sets only width and maxWidth, both to contentWidth, so text never grows past the column.
     * Static nodes are built once at class load and shared by every instance.
     */
    private static final Node widthAndPadding = new CompositeProperty(new Node[]{LayoutFactory.width((Sizeable) contentWidth), LayoutFactory.maxWidth(contentWidth)});
    /**
     * Shared by all three buttons, so changing it restyles each of them at once.
     */
    private static final Node commonAttributes = new CompositeProperty(new Node[]{OfferingsLayouts.titleStyle, widthAndPadding});

    @Override
    protected final PropertyNode getLayout() {
        // Outer vertical column with seven entries; the visibility style gets cardPadding, 8 dp
        // (2049 = 8 × 256 + 1).
        Node[] nodeArr = new Node[7];
        nodeArr[0] = LayoutFactory.orientation(1);
        nodeArr[1] = LayoutFactory.width((Sizeable) contentWidth);
        nodeArr[2] = LayoutFactory.layoutHeight(-2);
        nodeArr[3] = LayoutFactory.textAlignment(2);
        nodeArr[4] = OfferingsLayouts.createVisibilityStyle(cardPadding);
        // The heading spans the column and reuses the buttons' width limits, so it wraps at the
        // same 280 dp.
        nodeArr[5] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.text(Integer.valueOf(R.string.OFFERING_DETAILS_SUGGEST_AN_EDIT_LABEL)), LayoutFactory.textAlignment(4), LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)), OfferingsLayouts.baseStyle, widthAndPadding);
        Node[] nodeArr2 = new Node[5];
        nodeArr2[0] = LayoutFactory.orientation(1);
        nodeArr2[1] = LayoutFactory.layoutHeight(-2);
        Node[] incorrectNameNodes = new Node[4];
        incorrectNameNodes[0] = LayoutFactory.text(R.string.OFFERING_DETAILS_DISH_RAP_INCORRECT_DISH_NAME);
        // Only the first of these three identical checks ever creates a model; the later ones find
        // it set and skip. Each getter is guarded on its own, so the button blocks can be
        // reordered.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsCarouselModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        incorrectNameNodes[1] = LayoutFactory.onClick(viewModel.onIncorrectDishNameClicked());
        // Log params for this button: the builder gets only the client leaf event code. If the
        // built params fail the check below, an error is reported but the button is still bound
        // with them, so a bad code is logged, not fatal.
        aq eventCode = aq.HX;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        incorrectNameNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
        incorrectNameNodes[3] = commonAttributes;
        nodeArr2[2] = LayoutFactory.buttonBinder(incorrectNameNodes);
        Node[] inappropriateNameNodes = new Node[4];
        inappropriateNameNodes[0] = LayoutFactory.text(R.string.OFFERING_DETAILS_DISH_RAP_INAPPROPRIATE_DISH_NAME);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsCarouselModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        inappropriateNameNodes[1] = LayoutFactory.onClick(viewModel.onInappropriateDishNameClicked());
        // Same pattern as the first button, with its own event code; the two other buttons differ
        // only in text, handler and code.
        aq eventCode2 = aq.HV;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode2;
        Ue3LoggingParams params2 = builder2.build();
        if (bf.a(params2.serverEi) && bf.a(params2.serverVed) && params2.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        inappropriateNameNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params2, NoOpBindingListener.noOpListener);
        inappropriateNameNodes[3] = commonAttributes;
        nodeArr2[3] = LayoutFactory.buttonBinder(inappropriateNameNodes);
        Node[] doesNotExistNodes = new Node[4];
        doesNotExistNodes[0] = LayoutFactory.text(R.string.OFFERING_DETAILS_DISH_RAP_DISH_DOES_NOT_EXIST);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsCarouselModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        doesNotExistNodes[1] = LayoutFactory.onClick(viewModel.onDishDoesNotExistClicked());
        aq eventCode3 = aq.HW;
        ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
        builder3.clientLeafVe = eventCode3;
        Ue3LoggingParams params3 = builder3.build();
        if (bf.a(params3.serverEi) && bf.a(params3.serverVed) && params3.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        doesNotExistNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params3, NoOpBindingListener.noOpListener);
        doesNotExistNodes[3] = commonAttributes;
        nodeArr2[4] = LayoutFactory.buttonBinder(doesNotExistNodes);
        // ScrollView accepts a single direct child, so the three buttons go into one vertical
        // linear layout, which is the scroll view's only child.
        Node[] nodeArr3 = new Node[1];
        nodeArr3[0] = LayoutFactory.linearLayoutBinder(nodeArr2);
        nodeArr[6] = LayoutFactory.scrollViewBinder(nodeArr3);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
