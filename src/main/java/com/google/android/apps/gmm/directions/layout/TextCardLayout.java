/*
 * Builds the node tree for a card row showing a TransitInfoModel's icon and up to five lines of
 * text. The root is a full-width frame layout, so the icon frame and the text view share the same
 * space, and the text view's start padding is what offsets it from the icon. The view model is
 * created lazily into cachedViewModel before it is read.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.TransitInfoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TextCardLayout extends ViewModelBinder<TransitInfoModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArray = new Node[8];
        nodeArray[0] = LayoutFactory.layoutWidth(-1);
        nodeArray[1] = LayoutFactory.layoutHeight(-2);
        nodeArray[2] = DayNightPalettes.primaryTextTint();
        nodeArray[3] = LayoutFactory.paddingTop(Dimensions.tinySize());
        nodeArray[4] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            TransitInfoModel viewModel = (TransitInfoModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        // Gone rather than invisible when the model is not visible, so the row takes no space in
        // its parent.
        nodeArray[5] = LayoutFactory.visibilityToggleGone(Evaluators.not(super.cachedViewModel.isVisible()));
        // Dimension literals are packed: whole values as (dp << 8) | 1, fractional ones as round(dp * 128) << 8 | 0x11.
        nodeArray[6] = LayoutFactory.frameLayout(new Node[]{LayoutFactory.paddingStart(Dimensions.mediumSize()), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutGravity(16), LayoutFactory.imageView(Typography.iconStyle(), LayoutFactory.padding((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 2049)), LayoutFactory.imageDrawable(super.cachedViewModel.getIcon()))});
        Node[] nodeArray2 = new Node[10];
        // textStartPadding is the offset that moves the text past the icon drawn in the same
        // frame.
        nodeArray2[0] = LayoutFactory.paddingStart(Dimensions.textStartPadding());
        nodeArray2[1] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        nodeArray2[2] = LayoutFactory.layoutWidth(-1);
        nodeArray2[3] = LayoutFactory.layoutHeight(-2);
        nodeArray2[4] = LayoutFactory.textAlignment(5);
        nodeArray2[5] = Typography.body1Style();
        // Pairs two colors so the text color follows day and night modes instead of being fixed.
        nodeArray2[6] = LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        // Text longer than five lines is cut at the end and ends in an ellipsis.
        nodeArray2[7] = LayoutFactory.maxLines(5);
        nodeArray2[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            TransitInfoModel viewModel = (TransitInfoModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        // The text is read once when the layout is built, after the lazy creation guard above.
        nodeArray2[9] = LayoutFactory.text(super.cachedViewModel.getText());
        nodeArray[7] = LayoutFactory.textView(nodeArray2);
        return LayoutFactory.frameLayout(nodeArray);
    }
}
