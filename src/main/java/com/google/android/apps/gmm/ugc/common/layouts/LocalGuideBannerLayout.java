/*
 * Builds a banner as a tree of curvular binding nodes bound to a ReportViewModel. The outer row
 * has a colored, rounded background and holds a fixed icon beside a vertical column, which stacks
 * a title above a link row made of a bold label and a tinted arrow. getLayout fills fixed-size
 * Node arrays and nests them inside-out: the arrow and label go into the link row, the link row
 * and title into the column, and the column into the root. Every view-model read goes through
 * cachedViewModel, which is created on first need, so all bindings read from one instance. Sizes
 * are passed as packed DimensionValue ints.
 */
package com.google.android.apps.gmm.ugc.common.layouts;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * getLayout is the only override here, and the PropertyNode it returns is the root LinearLayout
 * binder.
 */
public class LocalGuideBannerLayout extends ViewModelBinder<ReportViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 7 are the root's own attributes, slot 8 is the icon and slot 9 is the text
        // column. There is no orientation node, so the LinearLayout default horizontal direction
        // puts the icon and the column side by side. All ten slots are assigned before the array
        // reaches linearLayoutBinder.
        Node[] nodes = new Node[10];
        // -1 and -2 are the Android LayoutParams MATCH_PARENT and WRAP_CONTENT values. These boxed
        // Integers are reused by the nested views below.
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // 9.0 is a whole number, so the constant branch is taken, and 2305 equals 9 << 8 | 1 (9 ×
        // 256 + 1). A fractional value would instead put round(v × 128) in the upper bits with a
        // low byte of 17. Every other size in this method follows the same pattern, for example 6
        // → 1537, 40 → 10241 and 12 → 3073.
        nodes[2] = LayoutFactory.paddingTop(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(9.0) ?
                (DoubleMath.roundToInt((9.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                2305));
        nodes[3] = LayoutFactory.paddingBottom(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(9.0) ?
                (DoubleMath.roundToInt((9.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                2305));
        // The background is a FILL shape in bannerColor. Its shape spec takes a 6 dimension (1537)
        // and four true flags, and the last shapeDrawable argument is null.
        ColorValue2 bannerColor = AndroidResource.cachedColor(R.color.stats_page_banner_background);
        nodes[4] = LayoutFactory.backgroundDrawable(
                DrawableFactory.shapeDrawable(
                ShapeFactory.createShapeSpec(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(6.0) ?
                (DoubleMath.roundToInt((6.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                1537),
                true,
                true,
                true,
                true),
                bannerColor,
                Paint.Style.FILL,
                null));
        // The view model is created lazily from the binder's type argument.
        if (cachedViewModel == null) {
            // For a parameterized type the raw class is taken, because ViewModelFactory.create is
            // handed a Class.
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.resolveValue(cachedViewModel.onSubmit());
        // This null check is repeated before each view-model read. Once the first check has set
        // cachedViewModel, the later ones are skipped, so every binding reads the same instance.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Whether the whole banner is clickable follows isInteractive.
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
        // The icon is 40 × 40 (10241 = 40 × 256 + 1), with 12 (3073) margins at start and end, and
        // its image comes from a fixed drawable resource.
        nodes[8] = LayoutFactory.imageViewBinder(
                LayoutFactory.width((Sizeable)
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(40.0) ?
                (DoubleMath.roundToInt((40.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                10241)),
                LayoutFactory.height((Sizeable)
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(40.0) ?
                (DoubleMath.roundToInt((40.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                10241)),
                LayoutFactory.layoutMarginStart(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                (DoubleMath.roundToInt((12.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                3073)),
                LayoutFactory.layoutMarginEnd(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                (DoubleMath.roundToInt((12.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                3073)),
                LayoutFactory.srcResource(Integer.valueOf(R.drawable.ic_qu_localguide_title)));
        // The text column uses orientation 1, which is LinearLayout.VERTICAL. 16 is
        // Gravity.CENTER_VERTICAL, so the column is centered vertically within the row.
        Node[] contentNodes = new Node[6];
        Integer one = 1;
        contentNodes[0] = LayoutFactory.orientation(one);
        Integer centerVertical = 16;
        contentNodes[1] = LayoutFactory.layoutGravity(centerVertical);
        contentNodes[2] = LayoutFactory.layoutWidth(matchParent);
        contentNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        Node[] titleNodes = new Node[8];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is driven by Evaluators.isEmpty over getAnalyticsName, the same getter that
        // supplies this title's text at titleNodes[7].
        titleNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getAnalyticsName()));
        titleNodes[1] = LayoutFactory.layoutWidth(matchParent);
        titleNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        titleNodes[3] = LayoutFactory.paddingBottom(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(9.0) ?
                (DoubleMath.roundToInt((9.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                2305));
        // 5 is View.TEXT_ALIGNMENT_VIEW_START. The label below reuses this value.
        Integer viewStartAlignment = 5;
        titleNodes[4] = LayoutFactory.textAlignment(viewStartAlignment);
        titleNodes[5] = Typography.subheadStyle();
        titleNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[7] = LayoutFactory.text(cachedViewModel.getAnalyticsName());
        // The title takes contentNodes[4], ahead of the link row at [5], so in the vertical column
        // it sits above the link row.
        contentNodes[4] = LayoutFactory.textViewBinder(titleNodes);
        Node[] linkNodes = new Node[6];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The link row's visibility follows isVisibleByDefault. The row has no orientation node,
        // so its label and arrow run horizontally, centered vertically by gravity 16.
        linkNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisibleByDefault());
        linkNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        linkNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        linkNodes[3] = LayoutFactory.gravity(centerVertical);
        Node[] labelNodes = new Node[8];
        labelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        labelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // The 5 end padding (1281 = 5 × 256 + 1) separates the label from the arrow.
        labelNodes[2] = LayoutFactory.paddingEnd(
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(5.0) ?
                (DoubleMath.roundToInt((5.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                1281));
        labelNodes[3] = LayoutFactory.textAlignment(viewStartAlignment);
        labelNodes[4] = Typography.subheadStyle();
        labelNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // `one` is reused here as textStyle 1, which is Typeface.BOLD, a separate meaning from its
        // orientation use above.
        labelNodes[6] = LayoutFactory.textStyle(one);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelNodes[7] = LayoutFactory.text(cachedViewModel.getAnalyticsLabel());
        linkNodes[4] = LayoutFactory.textViewBinder(labelNodes);
        Node[] arrowNodes = new Node[5];
        // The arrow is 18 × 18 (4609 = 18 × 256 + 1). CENTER_INSIDE scales the drawable uniformly
        // so that it fits inside that box.
        arrowNodes[0] = LayoutFactory.width((Sizeable)
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(18.0) ?
                (DoubleMath.roundToInt((18.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                4609));
        arrowNodes[1] = LayoutFactory.height((Sizeable)
                new DimensionValue(
                !DoubleMath.isMathematicalInteger(18.0) ?
                (DoubleMath.roundToInt((18.0 * 128.0), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
                4609));
        arrowNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        arrowNodes[3] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        DrawableValue arrow = AndroidResource.cachedDrawable(R.drawable.transit_optionarrow_right);
        // The same arrow drawable is passed to LargeScreenDrawable in both argument positions.
        arrowNodes[4] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{arrow}, arrow));
        linkNodes[5] = LayoutFactory.imageViewBinder(arrowNodes);
        contentNodes[5] = LayoutFactory.linearLayoutBinder(linkNodes);
        // The column goes into the last root slot, after the icon at nodes[8], so the icon comes
        // first in the row.
        nodes[9] = LayoutFactory.linearLayoutBinder(contentNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
