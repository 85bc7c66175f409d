/*
 * Builds a header row for a SuggestionHeaderModel: a full-width horizontal container holding one
 * weighted, clickable frame. The frame stacks a forward-arrow icon and a single-line, all-caps
 * title. The model supplies the title text, the click handler (taken from getIcon) and the logging
 * parameters; everything else is fixed styling. ZeroSuggestDividerLayout adds this layout right
 * after its divider binding whenever a card has a header.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class ZeroSuggestTextLayout extends ViewModelBinder<SuggestionHeaderModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Of the twelve text-view properties, only index 11, the text, reads the model; the rest
        // are fixed styling.
        Node[] nodeArr = new Node[12];
        // Gravity 16 is Gravity.CENTER_VERTICAL, which centers the text vertically inside the
        // frame.
        nodeArr[0] = LayoutFactory.layoutGravity(16);
        // 18dp, packed as a complex dimension value
        nodeArr[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0d) ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609));
        nodeArr[2] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0d) ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4609));
        nodeArr[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        nodeArr[4] = LayoutFactory.focusable(true);
        nodeArr[5] = Typography.buttonStyle();
        nodeArr[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        // Alignment 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text begins at the leading edge in
        // both left-to-right and right-to-left layouts.
        nodeArr[7] = LayoutFactory.textAlignment(5);
        nodeArr[8] = LayoutFactory.allCaps(true);
        // maxLines 1 combined with END ellipsizing cuts a long header to one line that ends in an
        // ellipsis.
        nodeArr[9] = LayoutFactory.maxLines(1);
        nodeArr[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (SuggestionHeaderModel) ViewModelFactory.create((Class<?>) (resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType));
        }
        nodeArr[11] = LayoutFactory.text(this.cachedViewModel.getText());
        PropertyNode textViewBinder = LayoutFactory.textViewBinder(nodeArr);
        // The arrow drawable is tinted with qu_grey_400. It is passed to LargeScreenDrawable both
        // inside its array and as its second argument.
        DrawableValue arrowIcon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_arrow_forward_black_24, AndroidResource.cachedColor(R.color.qu_grey_400));
        LargeScreenDrawable largeScreenDrawable = new LargeScreenDrawable(new Object[]{arrowIcon}, arrowIcon);
        // 8388627 combines Gravity.START (8388611) and CENTER_VERTICAL (16), pinning the icon to
        // the leading edge and centering it vertically. CENTER scaling centers the drawable
        // without scaling it.
        Node[] nodeArr2 = {LayoutFactory.layoutGravity(8388627), LayoutFactory.scaleType(ImageView.ScaleType.CENTER), LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings())};
        Property2 src = LayoutFactory.src(largeScreenDrawable);
        PropertyNode imageViewBinder = LayoutFactory.imageViewBinder(Typography.enabledStyle(), src).withProperties(nodeArr2);
        Node[] nodeArr3 = new Node[4];
        // The outer LinearLayout is full width with content height. layoutDirection 3 is
        // LAYOUT_DIRECTION_LOCALE, so its direction follows the locale.
        nodeArr3[0] = LayoutFactory.layoutWidth(-1);
        nodeArr3[1] = LayoutFactory.layoutHeight(-2);
        nodeArr3[2] = LayoutFactory.layoutDirection(3);
        Node[] nodeArr4 = new Node[9];
        // Width 0 with weight 1 gives the frame all the horizontal space the LinearLayout has
        // left. minHeight uses the FAB size, so the frame is never shorter than that.
        nodeArr4[0] = LayoutFactory.layoutWidth(0);
        nodeArr4[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        nodeArr4[2] = LayoutFactory.minHeight(Dimensions.fabSize());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (SuggestionHeaderModel) ViewModelFactory.create((Class<?>) (resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2));
        }
        SuggestionHeaderModel viewModel = this.cachedViewModel;
        ViewModelFactory.placeholder();
        // The frame's click handler is whatever the header model's getIcon returns.
        // clickable(true) on the next line makes the frame accept taps.
        nodeArr4[3] = LayoutFactory.onClick(viewModel.getIcon());
        nodeArr4[4] = LayoutFactory.clickable(true);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (SuggestionHeaderModel) ViewModelFactory.create((Class<?>) (resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3));
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
        // The logging parameters are bound under ViewPropertyKey.UE3_PARAMS with a no-op binding
        // listener.
        nodeArr4[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        DrawableValue blackScrim = Backgrounds.blackScrim;
        DrawableValue grey800 = Backgrounds.grey800;
        nodeArr4[6] = LayoutFactory.backgroundDrawable(new DayNightDrawable(blackScrim, grey800));
        // The image is added before the text, so within the frame the text is drawn above the icon
        // wherever the two overlap.
        nodeArr4[7] = imageViewBinder;
        nodeArr4[8] = textViewBinder;
        nodeArr3[3] = LayoutFactory.frameLayoutBinder(nodeArr4);
        return LayoutFactory.linearLayoutBinder(nodeArr3);
    }
}
