/*
 * Binds a RatesTabModel to a text view that always shows the HOTEL_NO_AVAILABILITY string
 * resource. Only the view's height comes from the model, through getHeight; the text and spacing
 * are fixed. The spacing uses tinySize, a mediumSize top margin, tinySize bottom padding and an
 * 8dp start margin. As in the other binders, getLayout creates the proxy lazily and keeps it in
 * cachedViewModel. The class and its constructor are package-private.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.place.hotelbooking.model.RatesTabModel;
import com.google.android.apps.maps.R;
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

class NoAvailabilityLayout extends ViewModelBinder<RatesTabModel> {
  NoAvailabilityLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[6];
    nodeArray[0] = LayoutFactory.imageSource(Dimensions.tinySize());
    nodeArray[1] = LayoutFactory.layoutMarginTop(Dimensions.mediumSize());
    nodeArray[2] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    // 8.0 is a whole number, so the literal 2049 = 8 << 8 | 1 is used.
    nodeArray[3] =
        LayoutFactory.layoutMarginStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049));
    // The view model is created lazily from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (RatesTabModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // getHeight is the single model-driven property; the text that follows is a string resource,
    // not model data.
    nodeArray[4] = LayoutFactory.layoutHeight(this.cachedViewModel.getHeight());
    nodeArray[5] = LayoutFactory.textResource(R.string.HOTEL_NO_AVAILABILITY);
    return LayoutFactory.textViewBinder(nodeArray);
  }
}
