/*
 * Builds a frame holding one single-line text view, with 16-unit start, top and bottom margins on
 * the frame. The text view uses body2 typography, a grey color resource and an ellipsized single
 * line. It binds the item's getIconColor value through an ExtendedItem proxy that is created once
 * and cached.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Text row with margins, wrapped in a frame layout.
 */
public class SuggestHeaderLayout extends ViewModelBinder<ExtendedItem> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] children = new Node[4];
    // Packed dimension: whole values as value << 8 | unit, other values in 1/128 steps flagged 0x10.
    children[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 16.0 is a whole number, so the literal 4097 = 16 << 8 | 1 is chosen; the three margins share
    // this value, and no end margin is set.
    children[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    children[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Node[] textChildren = new Node[8];
    // The -1 width and -2 height are Android's match-parent and wrap-content sizes.
    textChildren[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    textChildren[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    textChildren[2] = LayoutFactory.textAlignment(5);
    textChildren[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    textChildren[4] = Typography.singleLineEllipsisStyle();
    textChildren[5] = Typography.body2Style();
    textChildren[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
    // The proxy is built from the raw class when ExtendedItem's type is parameterized and is kept
    // in cachedViewModel, so getIconColor is called on that proxy rather than on a live item.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textChildren[7] = LayoutFactory.indeterminateColorFilter(cachedViewModel.getIconColor());
    children[3] = LayoutFactory.textViewBinder(textChildren);
    return LayoutFactory.frameLayoutBinder(children);
  }
}
