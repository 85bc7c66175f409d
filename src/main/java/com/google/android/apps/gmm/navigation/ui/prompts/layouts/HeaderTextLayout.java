/*
 * Describes a frame layout holding one text view that shows a HelperItem's helper text as a title.
 * The text view has two greys, a title style, an 18sp size, at most two lines with an ellipsis at
 * the end, and a 6dp top margin. It follows the same on-demand model pattern as BodyTextLayout.
 * The only differences are the style, size, line limit and colors, and the extra frame around the
 * text.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class HeaderTextLayout extends ViewModelBinder<HelperItem> {
    HeaderTextLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The outer array holds only the text view binder built from the nine property nodes in
        // the inner array.
        Node[] nodeArr = new Node[1];
        Node[] nodeArr2 = new Node[9];
        ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
        ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.qu_grey_500);
        nodeArr2[0] = LayoutFactory.textColor(new DayNightColor(cachedColor, cachedColor2));
        // The title style is set before textSize, so the explicit 18sp size is listed after the
        // style.
        nodeArr2[1] = Typography.titleRegularStyle();
        // 18sp as a complex dimension value
        nodeArr2[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
        // The text may wrap once; anything beyond two lines is cut off with an ellipsis by the END
        // setting below.
        nodeArr2[3] = LayoutFactory.maxLines(Integer.valueOf(2));
        // 6dp as a complex dimension value
        nodeArr2[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodeArr2[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodeArr2[6] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        // The model must exist before getHelperText is called below, or that call would
        // dereference null.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (HelperItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[7] = LayoutFactory.text(viewModel.getHelperText());
        nodeArr2[8] = LayoutFactory.textAlignment(5);
        nodeArr[0] = LayoutFactory.textViewBinder(nodeArr2);
        // Wrapping the text view in a frame layout makes the frame, not the text view, the root
        // that this binder returns.
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
