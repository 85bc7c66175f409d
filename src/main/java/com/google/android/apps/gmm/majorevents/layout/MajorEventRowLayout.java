/*
 * Renders an EventTag as a full-width row containing one weighted vertical column with a single
 * text view. The tag's isHighlighted flag switches three text properties together (text style,
 * colour and bold weight), so highlighted and plain tags differ only in emphasis. The text itself
 * comes from getText.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.EventTag;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.properties.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventRowLayout extends ViewModelBinder<EventTag> {
    @Override
    protected final PropertyNode getLayout() {
        // The row is full width, with an 8dp bottom margin and a 24dp minimum height, and then
        // holds the column; all four slots are filled.
        Property[] rowProperties = new Property[4];
        Integer matchParent = -1;
        rowProperties[0] = LayoutFactory.layoutWidth(matchParent);
        // Packed like TypedValue complex dimensions: unit (0x1 dp, 0x2 sp) in the low bits, fixed-point mantissa above.
        rowProperties[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // 24.0 is whole, so the packed value is 6145 = 24 << 8 | 0x1, that is 24dp; the 3072
        // branch (24 * 128) applies only to fractional sizes.
        rowProperties[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        Property[] columnProperties = new Property[4];
        Integer one = 1;
        columnProperties[0] = LayoutFactory.orientation(one);
        // Weight 1 lets the column take the row's remaining width, and its end padding is 4dp
        // (1025 = 4 << 8 | 0x1).
        columnProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        columnProperties[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        Property[] textProperties = new Property[9];
        // The getters run on a proxy created once from the raw class behind EventTag, and the
        // later null checks reuse it.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[0] = LayoutFactory.text(cachedViewModel.getText());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Highlighted tags get body1Style and plain ones get body2Style.
        textProperties[1] = Evaluators.choose(cachedViewModel.isHighlighted(), Typography.body1Style(), Typography.body2Style());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Highlighted text uses qu_black_alpha_87 and plain text uses qu_grey_700.
        textProperties[2] = Evaluators.choose(cachedViewModel.isHighlighted(), LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_black_alpha_87)),
                LayoutFactory.textColor(AndroidResource.getColorFromResource(R.color.qu_grey_700)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // textStyle 1 is Typeface.BOLD and 0 is NORMAL, so only highlighted tags render bold; the
        // boxed one is the same value used for the vertical orientation.
        textProperties[3] = Evaluators.choose(cachedViewModel.isHighlighted(), LayoutFactory.textStyle(one), LayoutFactory.textStyle(Integer.valueOf(0)));
        textProperties[4] = LayoutFactory.textAlignment(5);
        // 0x12 makes this sp: 2050 = 8 << 8 | 0x2, so there is 8sp of extra line spacing, distinct
        // from the 8dp (2049) bottom margin on the next property.
        textProperties[5] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050), false);
        textProperties[6] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // The text fills the column's width and drops the font's extra top and bottom padding.
        textProperties[7] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        textProperties[8] = LayoutFactory.layoutWidth(matchParent);
        columnProperties[3] = LayoutFactory.textView(textProperties);
        rowProperties[3] = LayoutFactory.linearLayout(columnProperties);
        return LayoutFactory.linearLayout(rowProperties);
    }
}
