/*
 * Binds a HotelTipView to a single view with four properties: an imageSource of mediumSize, a 7dp
 * bottom padding, a 12dp start margin, and a nested layout binding that hands the whole view model
 * to a new HotelsTitleBinder. getLayout creates the proxy view model lazily from the binder's type
 * argument and reuses cachedViewModel after that. The class and its constructor are
 * package-private, so only code in this package can create one.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.hotels.layout.HotelsTitleBinder;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class HotelItemLayout extends ViewModelBinder<HotelTipView> {
  HotelItemLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[4];
    nodeArray[0] = LayoutFactory.imageSource(Dimensions.mediumSize());
    // 7.0 is a whole number, so the literal 1793 = 7 << 8 | 1 is used.
    nodeArray[1] =
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(7.0)
                    ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1793));
    // 12.0 is a whole number, so the literal 3073 = 12 << 8 | 1 is used.
    nodeArray[2] =
        LayoutFactory.layoutMarginStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073));
    // Each getLayout call makes a fresh HotelsTitleBinder, and that binder receives the proxy
    // itself, not one of its properties.
    HotelsTitleBinder titleBinder = new HotelsTitleBinder();
    // The view model is created lazily from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelTipView)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray[3] =
        LayoutFactory.layoutBinding(
            titleBinder, (HotelTipView) this.cachedViewModel, new Node[0]);
    return LayoutFactory.viewBinder(nodeArray);
  }
}
