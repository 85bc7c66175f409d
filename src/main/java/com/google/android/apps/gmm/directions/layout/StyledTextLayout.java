/*
 * Builds a horizontal row holding one text view that shows the bound model's title. The text is
 * styled as bold body text in a muted color, with standard horizontal padding and fixed 12dp top
 * and bottom padding. The text view fills the row through its layout weight, is not focusable, and
 * its alignment differs between tablets and other devices.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.TitleModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.values.LayoutValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class StyledTextLayout extends ViewModelBinder<TitleModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The outer row has two slots: its orientation and the text view binder.
        Node[] properties = new Node[2];
        // Orientation 0 is horizontal.
        properties[0] = LayoutFactory.orientation(Integer.valueOf(0));
        // There are eleven text view properties, and the title text comes last, in slot 10.
        Node[] textProperties = new Node[11];
        // With weight 1 as the only weighted child, the text view takes all the row's spare width.
        textProperties[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        textProperties[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        textProperties[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        // 12dp in the packed dimension format
        textProperties[3] = LayoutFactory.paddingTop(new LayoutValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The bottom padding matches the top padding. Because 12.0 is a mathematical integer, the
        // condition is false and the constant 3073 (12 shifted left by 8, plus 1) is used; the
        // rounding branch is not reached.
        textProperties[4] = LayoutFactory.paddingBottom(new LayoutValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        textProperties[5] = LayoutFactory.textAppearance(R.style.QuBody1);
        textProperties[6] = LayoutFactory.fontFamily(Typography.boldTypeface);
        // The color helper already returns a property node, so it goes into the array without a
        // LayoutFactory wrapper.
        textProperties[7] = Typography.black54Color();
        textProperties[8] = LayoutFactory.focusable(Boolean.valueOf(false));
        // Tablets use alignment value 5 and all other devices use 1. The choice is read from
        // DeviceFlags.isTablet each time the layout is built.
        textProperties[9] = LayoutFactory.textAlignment(!DeviceFlags.isTablet ? 1 : 5);
        // Lazily creates the proxy for the bound view model type.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (TitleModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is read through the lazily created proxy, so this line needs the null check
        // just above it.
        textProperties[10] = LayoutFactory.text(viewModelProxy.getTitle());
        // Wraps the eleven properties into the text view that forms the row's second slot.
        properties[1] = LayoutFactory.textViewBinder(textProperties);
        return new ViewTypeNode(GmmLinearLayout.class, properties);
    }
}
