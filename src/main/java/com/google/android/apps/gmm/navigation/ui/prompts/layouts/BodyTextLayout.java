/*
 * Describes, for the binding framework, a single-line text view that shows a HelperItem's helper
 * text in body type, with two greys, a top margin and an ellipsis at the end. getLayout fills nine
 * property nodes and passes them to LayoutFactory.textViewBinder. The view model is created on
 * demand just before its text is read, so the layout can be built even when no model has been
 * attached.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.text.TextUtils;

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

class BodyTextLayout extends ViewModelBinder<HelperItem> {
    BodyTextLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The array length must match the slots filled below, 0 through 8; any slot left unfilled
        // would reach textViewBinder as null.
        Node[] nodeArr = new Node[9];
        nodeArr[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
        ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.google_grey500);
        // DayNightColor takes both greys as one value instead of a single fixed color.
        nodeArr[1] = LayoutFactory.textColor(new DayNightColor(cachedColor, cachedColor2));
        // 16sp as a complex dimension value
        nodeArr[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        // Together with END ellipsizing below, helper text longer than one line is cut off with an
        // ellipsis instead of wrapping.
        nodeArr[3] = LayoutFactory.maxLines(Integer.valueOf(1));
        // 6dp as a complex dimension value
        nodeArr[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodeArr[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // Without font padding, no extra space is added above the ascent or below the descent, so
        // the visible gap above the text is close to the 6dp top margin.
        nodeArr[6] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        // This must run before viewModel.getHelperText() below, which would otherwise dereference
        // null; a parameterized type argument is reduced to its raw Class so that
        // ViewModelFactory.create gets a plain class.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (HelperItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[7] = LayoutFactory.text(viewModel.getHelperText());
        nodeArr[8] = LayoutFactory.textAlignment(5);
        return LayoutFactory.textViewBinder(nodeArr);
    }
}
