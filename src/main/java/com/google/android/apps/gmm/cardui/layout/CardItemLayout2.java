/*
 * Lays out one slide of a card carousel: a vertical container with a web image above an optional
 * caption, both bound to CardSlideViewModel. CardListLayout4 creates one of these per slide, and
 * the container's width 0 with weight 1 lets equal-weight siblings in that row share its width
 * evenly, so four slides each get an equal share.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class CardItemLayout2 extends ViewModelBinder<CardSlideViewModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // The 4.0, 48.0 and 12.0 conditionals take their constant branch because each argument is
        // a whole number, giving 1025 for both side paddings, 12289 for the image height and 3073
        // for the caption's top margin. Logging params, action and clickable flag sit on the outer
        // container, not on the image or caption, so they cover the whole slide. The image spans
        // the full width with FIT_CENTER, so it is scaled to fit its box without cropping. The
        // caption's visibility follows isEmpty3 of the same getText() it shows, and the caption is
        // cut after two lines with an ellipsis at the end.
        return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(0), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.layoutGravity(48), LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)), LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)), LayoutFactory.orientation(1), LayoutFactory.background(Typography.primaryTextProperty()), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, getViewModel().getUe3LoggingParams(), NoOpBindingListener.noOpListener), LayoutFactory.resolveValue(getViewModel().getAction(ViewModelFactory.placeholderArgument())), LayoutFactory.clickable(getViewModel().isClickable()), WebImageView.webImageView(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0d) ? (DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)), LayoutFactory.layoutGravity(1), LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER), WebImageView.webImage(getViewModel().getImage())), LayoutFactory.textViewBinder(LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(getViewModel().getText())), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), LayoutFactory.textAlignment(4), Typography.captionStyle(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)), LayoutFactory.maxLines(2), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), LayoutFactory.indeterminateColorFilter(getViewModel().getText())));
    }
}
