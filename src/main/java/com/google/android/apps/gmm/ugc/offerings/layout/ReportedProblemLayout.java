/*
 * Lays out a screen for suggesting a corrected dish name: a toolbar at the top, a submit bar at
 * the bottom, and between them a scrolling column with an optional dish photo, a text field
 * prefilled with the current name, and an explanation text. Content and handlers come from an
 * OfferingsHeaderBarModel, created lazily from the declared type the first time it is needed. The
 * bottom bar and toolbar are built before the root because the scroll area's relative-layout rules
 * need view references to both. The submit button and the text field each carry their own UE3
 * logging event code.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.android.libraries.curvular.ViewRule;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewReferences;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class ReportedProblemLayout extends ViewModelBinder<OfferingsHeaderBarModel> {
    @Override
    protected final PropertyNode getLayout() {
        // nodeArr holds only the full-width filled submit button, which createCarouselItem wraps
        // into the bottom bar; the button runs the model's submit handler.
        Node[] nodeArr = new Node[1];
        Node[] nodeArr2 = new Node[4];
        nodeArr2[0] = LayoutFactory.layoutWidth(-1);
        // First model access in getLayout; every later null check finds the model set and does
        // nothing.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsHeaderBarModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[1] = LayoutFactory.onClick(viewModel.getSubmitClickHandler());
        aq eventCode = aq.Ia;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // The error report does not abort; the submit button is bound with these params either
        // way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        nodeArr2[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
        nodeArr2[3] = LayoutFactory.text(R.string.OFFERING_DETAILS_DISH_SUGGEST_EDIT_SUBMIT_BUTTON_LABEL);
        nodeArr[0] = ButtonStyles.filledButton(nodeArr2);
        PropertyNode bottomBar = OfferingsLayouts.createCarouselItem(nodeArr);
        Node[] nodeArr3 = new Node[3];
        nodeArr3[0] = LayoutFactory.layoutWidth(-1);
        nodeArr3[1] = LayoutFactory.layoutHeight(-2);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsHeaderBarModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Toolbar content comes from the model's toolbar model. The node is kept in a local
        // because it is both added to the root and referenced by the scroll area's rules.
        nodeArr3[2] = ModGmmToolbarView.toolbarProperties(viewModel.getToolbarModel());
        PropertyNode toolbar = ModGmmToolbarView.toolbar(nodeArr3);
        // Root relative layout, white, full width, wrap height; its children are the toolbar, the
        // scroll area and the bottom bar, in that order.
        Node[] nodeArr4 = new Node[7];
        nodeArr4[0] = LayoutFactory.orientation(1);
        nodeArr4[1] = LayoutFactory.layoutWidth(-1);
        nodeArr4[2] = LayoutFactory.layoutHeight(-2);
        nodeArr4[3] = LayoutFactory.background(AndroidResource.cachedColor(R.color.google_white));
        // RelativeLayout verbs: 10 = ALIGN_PARENT_TOP, 3 = BELOW, 2 = ABOVE, 12 = ALIGN_PARENT_BOTTOM.
        nodeArr4[4] = toolbar.withProperties(new Node[]{LayoutFactory.relativeLayoutRules(new ViewRule[]{new Rule(AttributeIds.of(10), null)})});
        Node[] nodeArr5 = new Node[4];
        ViewRule[] rules = new ViewRule[2];
        // Looks for a reference already among the toolbar's properties. Otherwise it creates one
        // and caches it in generatedReference, so repeated lookups on this node return that same
        // reference rather than a new one. The scroll area is placed below it.
        ViewReference toolbarReference = ViewReferences.find(toolbar.viewType, toolbar.properties);
        if (toolbarReference == null) {
            if (toolbar.generatedReference == null) {
                toolbar.generatedReference = toolbar.createReference();
            }
            toolbarReference = toolbar.generatedReference;
        }
        rules[0] = new Rule(AttributeIds.of(3), toolbarReference);
        // Same lookup for the bottom bar. The scroll area is placed above it, so, together with
        // the toolbar rule, it is bounded between the two bars.
        ViewReference bottomBarReference = ViewReferences.find(bottomBar.viewType, bottomBar.properties);
        if (bottomBarReference == null) {
            if (bottomBar.generatedReference == null) {
                bottomBar.generatedReference = bottomBar.createReference();
            }
            bottomBarReference = bottomBar.generatedReference;
        }
        rules[1] = new Rule(AttributeIds.of(2), bottomBarReference);
        nodeArr5[0] = LayoutFactory.relativeLayoutRules(rules);
        nodeArr5[1] = LayoutFactory.layoutWidth(-1);
        nodeArr5[2] = LayoutFactory.layoutHeight(-2);
        Node[] nodeArr6 = new Node[6];
        nodeArr6[0] = LayoutFactory.orientation(1);
        nodeArr6[1] = LayoutFactory.layoutWidth(-1);
        nodeArr6[2] = LayoutFactory.layoutHeight(-2);
        // Photo frame: padded style of 40 dp (10241 = 40 × 256 + 1), fixed height 175 dp (44801),
        // top margin and corner radius 8 dp (2049). Each literal is whole, so each ternary yields
        // its constant.
        Node[] nodeArr7 = new Node[7];
        // Dimensions are packed as complex dp values: whole numbers use radix 23p0, others 16p7 (1/128 steps).
        nodeArr7[0] = OfferingsLayouts.createPaddedStyle(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0d) ? (DoubleMath.roundToInt(5120.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 10241));
        nodeArr7[1] = LayoutFactory.layoutWidth(-1);
        nodeArr7[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(175.0d) ? (DoubleMath.roundToInt(22400.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 44801));
        nodeArr7[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodeArr7[4] = RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsHeaderBarModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The frame is shown only when the model's image is not null, so with no photo the text
        // field is the first visible item.
        nodeArr7[5] = LayoutFactory.visibility(Evaluators.isNotNull(viewModel.getImage()));
        Node[] nodeArr8 = new Node[4];
        nodeArr8[0] = LayoutFactory.layoutWidth(-1);
        nodeArr8[1] = LayoutFactory.adjustViewBounds(true);
        // CENTER_CROP fills the full-width view while keeping the image's aspect ratio, cropping
        // whatever overflows.
        nodeArr8[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsHeaderBarModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr8[3] = WebImageView.imageSource(viewModel.getImage());
        nodeArr7[6] = WebImageView.webImageView(nodeArr8);
        nodeArr6[3] = RoundedFrameLayout.roundedFrameLayout(nodeArr7);
        // The hint is resolved from its resource and the dish name is read once, both when
        // getLayout runs; the text field receives them as plain values along with the model's name
        // change handler.
        CharSequence hint = Evaluators.resolveString(Integer.valueOf(R.string.OFFERING_DETAILS_DISH_REPORTED_PROBLEM_SUGGEST_EDIT_TEXT_FIELD_HINT));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsHeaderBarModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String dishName = viewModel.getDishName();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (OfferingsHeaderBarModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Uses the same 20 dp padded style (5121 = 20 × 256 + 1) as the explanation text below, so
        // the two line up.
        nodeArr6[4] = OfferingsLayouts.createTextField(hint, dishName, viewModel.getNameChangeHandler(), aq.Ib, OfferingsLayouts.createPaddedStyle(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0d) ? (DoubleMath.roundToInt(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121)));
        // Explanation text in Body2 grey, with a 12 dp margin style (3073 = 12 × 256 + 1).
        nodeArr6[5] = LayoutFactory.textViewBinder(LayoutFactory.text(Integer.valueOf(R.string.OFFERING_DETAILS_DISH_REPORTED_PROBLEM_INCORRECT_NAME)), OfferingsLayouts.createMarginStyle(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)), LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)), OfferingsLayouts.createPaddedStyle(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0d) ? (DoubleMath.roundToInt(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121)));
        nodeArr5[3] = LayoutFactory.linearLayoutBinder(nodeArr6);
        nodeArr4[5] = LayoutFactory.scrollViewBinder(nodeArr5);
        // The bottom bar is added last with the align-parent-bottom rule; the scroll area's above
        // rule points to it through bottomBarReference.
        nodeArr4[6] = bottomBar.withProperties(new Node[]{LayoutFactory.relativeLayoutRules(new ViewRule[]{new Rule(AttributeIds.of(12), null)})});
        return LayoutFactory.relativeLayoutBinder(nodeArr4);
    }
}
