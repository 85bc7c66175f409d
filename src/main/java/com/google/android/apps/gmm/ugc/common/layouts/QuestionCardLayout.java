/*
 * Builds a question card as a tree of curvular binding nodes bound to a ReportViewModel. A
 * horizontal root holds a vertical text column of title, body and bold footer label, followed by a
 * trailing icon that shows only when isSelected. The column width switches on isSelected: when
 * selected it is a spec built from wideSize and mediumSize, and otherwise it is wideSize alone.
 * The icon is a mediumSize square. Several paddings and visibilities are picked at bind time from
 * isHideable and isVisibleByDefault. Every view-model read goes through one lazily created
 * cachedViewModel, and shared sizes are static packed DimensionValue constants.
 */
package com.google.android.apps.gmm.ugc.common.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class QuestionCardLayout extends ViewModelBinder<ReportViewModel> {
    // Packed dp values: whole numbers are stored directly, fractional ones as fixed point.
    private static final DimensionValue mediumSize = new DimensionValue(
            !DoubleMath.isMathematicalInteger(60.0) ?
            (DoubleMath.roundToInt((60.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            15361);
    /**
     * Like mediumSize (60 → 60 × 256 + 1 = 15361), the whole value 24 takes the constant branch,
     * giving 6145 = 24 × 256 + 1. It is used as the root's start and end padding.
     */
    private static final DimensionValue narrowSize = new DimensionValue(
            !DoubleMath.isMathematicalInteger(24.0) ?
            (DoubleMath.roundToInt((24.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            6145);
    /**
     * 300 → 76801 (300 × 256 + 1). This is the column width when the card is not selected.
     */
    private static final DimensionValue wideSize = new DimensionValue(
            !DoubleMath.isMathematicalInteger(300.0) ?
            (DoubleMath.roundToInt((300.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            76801);

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 7 are root attributes, slot 8 is the text column and slot 9 is the icon.
        // There is no orientation node, so the LinearLayout default horizontal direction puts the
        // icon after the text.
        Node[] nodes = new Node[10];
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        nodes[2] = LayoutFactory.paddingStart(narrowSize);
        nodes[3] = LayoutFactory.paddingEnd(narrowSize);
        // The view model is created lazily from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[4] = LayoutFactory.padding(cachedViewModel.getHeaderStyle());
        // This null check is repeated before each view-model read. After the first one sets
        // cachedViewModel, these are skipped and all bindings share that instance.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.resolveValue(cachedViewModel.onSubmit());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Whether the card is clickable follows isInteractive.
        nodes[6] = LayoutFactory.clickable(cachedViewModel.isInteractive());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The UE3 params are read once and attached to the root under the UE3_PARAMS key, with the
        // no-op binding listener.
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        nodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        // The column is vertical (orientation 1). With weight 1, in the horizontal root it also
        // gets a share of any leftover row width beyond its bound width.
        Node[] contentNodes = new Node[7];
        Integer one = 1;
        contentNodes[0] = LayoutFactory.orientation(one);
        contentNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same isSelected flag controls the icon's visibility at iconNodes[0]. That icon is
        // mediumSize wide, the same size that enters the selected width spec here.
        Boolean selected = cachedViewModel.isSelected();
        DimensionValue wide = wideSize;
        DimensionValue medium = mediumSize;
        contentNodes[2] = Evaluators.selectNode(selected,
                LayoutFactory.width((Sizeable) new DifferenceFloatSpec(new Object[]{wide, medium}, wide, medium)),
                LayoutFactory.width((Sizeable) wideSize));
        contentNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        Node[] titleNodes = new Node[9];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title's visibility follows isHideable. 8388611 is Gravity.START, and the body and
        // footer reuse it.
        titleNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isHideable());
        titleNodes[1] = LayoutFactory.layoutWidth(matchParent);
        titleNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        Integer startGravity = 8388611;
        titleNodes[3] = LayoutFactory.layoutGravity(startGravity);
        Integer viewStartAlignment = 5;
        titleNodes[4] = LayoutFactory.textAlignment(viewStartAlignment);
        titleNodes[5] = Typography.subheadStyle();
        // The title's top padding is 12 (3073 = 12 × 256 + 1).
        titleNodes[6] = LayoutFactory.paddingTop(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                (DoubleMath.roundToInt((12.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073));
        titleNodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[8] = LayoutFactory.text(cachedViewModel.getTitle());
        contentNodes[4] = LayoutFactory.textViewBinder(titleNodes);
        Node[] bodyNodes = new Node[10];
        bodyNodes[0] = LayoutFactory.layoutWidth(matchParent);
        bodyNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        bodyNodes[2] = LayoutFactory.layoutGravity(startGravity);
        bodyNodes[3] = LayoutFactory.textAlignment(viewStartAlignment);
        bodyNodes[4] = Typography.body2Style();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The body's top padding is chosen between 10 (2561) and 12 (3073) by isHideable. This is
        // the same flag that controls the title's visibility above, so the body's top gap tracks
        // the title.
        bodyNodes[5] = Evaluators.selectNode(cachedViewModel.isHideable(),
                LayoutFactory.paddingTop(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(10.0) ?
                (DoubleMath.roundToInt((10.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 2561)),
                LayoutFactory.paddingTop(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                (DoubleMath.roundToInt((12.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)));
        // This packed value has a different low byte from the others: 1282 = 5 × 256 + 2, and its
        // fractional branch would use 18 rather than 17. The second argument is false.
        bodyNodes[6] = LayoutFactory.lineSpacingPadding(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(5.0) ?
                (DoubleMath.roundToInt((5.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 : 1282), false);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // visibleByDefault is read on its own so that it can be combined with isHideable in the
        // bottom-padding choice below.
        Boolean visibleByDefault = cachedViewModel.isVisibleByDefault();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The bottom padding is picked between 6 (1537) and 12 (3073) from the combined
        // isVisibleByDefault and isHideable values. The footer below also shows or hides by
        // isVisibleByDefault.
        bodyNodes[7] = Evaluators.selectNode(Evaluators.combine(visibleByDefault, cachedViewModel.isHideable()),
                LayoutFactory.paddingBottom(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(6.0) ?
                (DoubleMath.roundToInt((6.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 1537)),
                LayoutFactory.paddingBottom(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                (DoubleMath.roundToInt((12.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)));
        bodyNodes[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The body text comes from getAnalyticsName, while the title uses getTitle and the footer
        // uses getAnalyticsLabel.
        bodyNodes[9] = LayoutFactory.text(cachedViewModel.getAnalyticsName());
        contentNodes[5] = LayoutFactory.textViewBinder(bodyNodes);
        Node[] footerNodes = new Node[10];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The footer's visibility follows isVisibleByDefault. It has a 12 bottom padding (3073),
        // and textStyle 1 at footerNodes[8] is Typeface.BOLD.
        footerNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisibleByDefault());
        footerNodes[1] = LayoutFactory.layoutWidth(matchParent);
        footerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        footerNodes[3] = LayoutFactory.layoutGravity(startGravity);
        footerNodes[4] = LayoutFactory.textAlignment(viewStartAlignment);
        footerNodes[5] = Typography.body2Style();
        footerNodes[6] = LayoutFactory.paddingBottom(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                (DoubleMath.roundToInt((12.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073));
        footerNodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        footerNodes[8] = LayoutFactory.textStyle(one);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerNodes[9] = LayoutFactory.text(cachedViewModel.getAnalyticsLabel());
        contentNodes[6] = LayoutFactory.textViewBinder(footerNodes);
        // The column fills nodes[8] before the icon takes nodes[9], so the icon trails the text in
        // the row.
        nodes[8] = LayoutFactory.linearLayoutBinder(contentNodes);
        Node[] iconNodes = new Node[7];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is shown per isSelected and sized as a square from mediumSize, which is 60
        // (15361).
        iconNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isSelected());
        iconNodes[1] = LayoutFactory.width((Sizeable) mediumSize);
        iconNodes[2] = LayoutFactory.height((Sizeable) mediumSize);
        // The start padding is 2 (513 = 2 × 256 + 1). The layout gravity of 80 at iconNodes[4] is
        // Gravity.BOTTOM, which aligns the icon to the row's bottom.
        iconNodes[3] = LayoutFactory.paddingStart(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(2.0) ?
                (DoubleMath.roundToInt((2.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 513));
        iconNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[5] = LayoutFactory.layerType(cachedViewModel.getMaxLines());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon's drawable comes from getRightIcon.
        iconNodes[6] = LayoutFactory.src(cachedViewModel.getRightIcon());
        nodes[9] = LayoutFactory.imageViewBinder(iconNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
