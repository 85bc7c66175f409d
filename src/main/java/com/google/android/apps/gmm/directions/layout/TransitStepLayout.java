/*
 * Builds the layout for a transit step card bound to a DirectionsDetailedCardModel: a header row
 * with a list of vehicle badges and an expand arrow or a headline text, followed by the included
 * step list. Values that depend on the model's info sheet state come from evaluateHeaderState,
 * which binds a placeholder Boolean to a HeaderStatePredicate so the state is checked per view
 * model. The vehicle list's adapter points back at this binder, and populateLayoutListAdapter
 * fills it with one item layout per badge plus an ellipsis layout. The binder is raw, so each
 * model read lazily creates cachedViewModel and then casts it.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitStepLayout extends ViewModelBinder {
    // The returned placeholder is bound to a predicate comparing the view model's info sheet state.
    private static Boolean evaluateHeaderState(InfoSheetState infoSheetState) {
        // Uses the Boolean constructor, not Boolean.FALSE, so each call returns a distinct object
        // to which MethodRefs.ref and bind attach this call's predicate.
        Boolean bl = new Boolean(false);
        HeaderStatePredicate headerStatePredicate = new HeaderStatePredicate(infoSheetState);
        MethodRefs.registry.bind(MethodRefs.ref(bl), headerStatePredicate);
        return bl;
    }

    /**
     * Combines two evaluator values with orPair: whether the info label is null, and whether it is
     * not disabled. Both values are read through getInfo(); when the second read returns null,
     * NullPointerException is thrown instead of the pair being returned.
     */
    private final Boolean shouldShowHeader() {
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            ViewModel viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        Boolean bl = Evaluators.isNull(((DirectionsDetailedCardModel)super.cachedViewModel).getInfo());
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            ViewModel viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        DirectionsLabelModel directionsLabelModel = ((DirectionsDetailedCardModel)super.cachedViewModel).getInfo();
        if (directionsLabelModel != null) {
            return Evaluators.orPair(bl, Evaluators.not(directionsLabelModel.isDisabled()));
        }
        throw new NullPointerException();
    }

    @Override
    protected final PropertyNode getLayout() {
        // Four slots, in order: full width, wrap-content height, the header frame, and the
        // included step list.
        Node[] nodeArray = new Node[4];
        nodeArray[0] = LayoutFactory.layoutWidth(-1);
        nodeArray[1] = LayoutFactory.layoutHeight(-2);
        Node[] nodeArray2 = new Node[9];
        nodeArray2[0] = LayoutFactory.layoutHeight(-2);
        nodeArray2[1] = LayoutFactory.layoutWidth(0);
        nodeArray2[2] = LayoutFactory.layoutWeight(1.0f);
        // Dimension literals are packed: whole values as (dp << 8) | 1, fractional ones as round(dp * 128) << 8 | 0x11.
        nodeArray2[3] = Evaluators.selectNode(Evaluators.andPair(TransitStepLayout.evaluateHeaderState(InfoSheetState.INFO_SHEET_HEADER_FULLY_EXPANDED), ViewModelBinder.IS_LANDSCAPE), LayoutFactory.paddingStart((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(80.0d) ? (DoubleMath.roundToInt(10240.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 20481)), LayoutFactory.paddingStart(Dimensions.mediumSize()));
        nodeArray2[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        // Top and bottom padding are both 26 dp, each packed as 6657 = 26 * 256 + 1.
        nodeArray2[5] = LayoutFactory.paddingTop((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(26.0d) ? (DoubleMath.roundToInt(3328.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 6657));
        nodeArray2[6] = LayoutFactory.paddingBottom((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(26.0d) ? (DoubleMath.roundToInt(3328.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 6657));
        nodeArray2[7] = Typography.headerContainerStyle();
        // The adapter binding names this binder with index 0; populateLayoutListAdapter below
        // supplies the list's items and does not read the index.
        LayoutBinding layoutBinding = new LayoutBinding(this, 0);
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            ViewModel viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        // The header text is read once at build time and is used by the headline text view in the
        // row.
        String string = ((DirectionsDetailedCardModel)super.cachedViewModel).getHeaderText();
        // The vehicle list takes the row's free width. The expand arrow, tied to the collapsed
        // state, is gone whenever the header is shown or in landscape, while the headline is
        // visible exactly when the header is shown, so in portrait one of the two appears.
        Node[] nodeArray3 = new Node[]{LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), new ViewTypeNode(TransitVehiclesList.class, new Node[]{LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(1.0f), Evaluators.createExpression(ViewPropertyKey.ELLIPSIS_VIEW_ID, R.id.ellipsis_view, NoOpBindingListener.noOpListener), Evaluators.createExpression(ViewPropertyKey.ITEM_MARGINS_MINIMUM, Dimensions.tinySize(), NoOpBindingListener.noOpListener), Evaluators.createExpression(DirectionsBindingKey.MIDDLE_DIVIDER, TravelModeIcons.NEXT_ARROW_TINTED, ScrollToBinding.SCROLL_TO_BINDER), LayoutFactory.adapter(layoutBinding)}), TransitViewFactory.expandArrow(TransitStepLayout.evaluateHeaderState(InfoSheetState.INFO_SHEET_HEADER_COLLAPSED), LayoutFactory.marginStart(Dimensions.tinySize()), LayoutFactory.visibilityToggleGone(Evaluators.orPair(this.shouldShowHeader(), ViewModelBinder.IS_LANDSCAPE))), LayoutFactory.textView(LayoutFactory.visibilityToggleVisible(this.shouldShowHeader()), LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2), Typography.headlineStyle(), Typography.headlineStyle(), LayoutFactory.marginStart(Dimensions.tinySize()), LayoutFactory.text(string))};
        nodeArray2[8] = LayoutFactory.linearLayout(nodeArray3);
        nodeArray[2] = LayoutFactory.frameLayout(nodeArray2);
        // The step list is included after the header, bound to the same card model.
        StepListLayout stepListLayout = new StepListLayout();
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            ViewModel viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        nodeArray[3] = LayoutFactory.include(stepListLayout, (DirectionsDetailedCardModel)super.cachedViewModel, new Node[0]);
        return LayoutFactory.linearLayout(nodeArray);
    }

    @Override
    protected final void populateLayoutListAdapter(int n, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        DirectionsDetailedCardModel directionsDetailedCardModel = (DirectionsDetailedCardModel)viewModel;
        TransitVehicleItemLayout2 transitVehicleItemLayout2 = new TransitVehicleItemLayout2();
        // Each entry of getBadges() is laid out with a TransitVehicleItemLayout2.
        bindingContext2.addLayoutList(transitVehicleItemLayout2, directionsDetailedCardModel.getBadges());
        EllipsisLayout ellipsisLayout = new EllipsisLayout();
        if (directionsDetailedCardModel != null) {
            BindingSpec bindingSpec = LayoutFactory.viewBinding(ellipsisLayout, directionsDetailedCardModel);
            // The ellipsis binding goes into the context's binding specs, alongside the badge list
            // added above.
            bindingContext2.bindingSpecs.add(bindingSpec);
            return;
        }
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
}
