/*
 * Builds a linear layout holding one text view, with full width, a fixed 24-unit height, body1
 * typography, a grey color and a single ellipsized line. The text view binds the item's
 * getIconColor value through an ExtendedItem proxy that is created on first use and cached in
 * cachedViewModel.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Single-line text row bound to an {@link ExtendedItem}.
 */
public class SuggestIconLayout extends ViewModelBinder<ExtendedItem> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] children = new Node[2];
    // Clickable is false on the outer layout, so the container itself does not take clicks.
    children[0] = LayoutFactory.clickable(Boolean.valueOf(false));
    Node[] textChildren = new Node[7];
    // The height below uses the packed value 6145 = 24 << 8 | 1 because 24.0 is a whole number.
    // The cast to Sizeable selects the dimension overload of layoutHeight instead of the Integer
    // overload used for the width.
    textChildren[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Packed dimension: whole values as value << 8 | unit, other values in 1/128 steps flagged 0x10.
    textChildren[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    textChildren[2] = LayoutFactory.textAlignment(4);
    textChildren[3] = Typography.singleLineEllipsisStyle();
    textChildren[4] = Typography.body1Style();
    textChildren[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
    // Only the first getLayout call creates the proxy; later calls reuse the cached one.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textChildren[6] = LayoutFactory.indeterminateColorFilter(cachedViewModel.getIconColor());
    children[1] = LayoutFactory.textViewBinder(textChildren);
    return LayoutFactory.linearLayoutBinder(children);
  }
}
