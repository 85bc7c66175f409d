/*
 * Builds the view for one category entry. It is a frame with start padding that holds a single
 * text view, styled as a subhead in a fixed grey, whose text comes from the bound ExtendedItem's
 * getText. PlaceConfirmationLayout creates one of these binders each time it fills its category
 * list.
 */
package com.google.android.apps.gmm.addaplace.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CategoryItemLayout extends ViewModelBinder<ExtendedItem> {

  /**
   * Returns a fresh node tree on each call. The padding first tests whether 24.0 is whole, which
   * it is, so the packed value is 24 << 8 | 0x01 = 6145. The fractional branch, 24 × 128 = 3072,
   * is never taken.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates an instance of the bound view model type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class before it reaches
      // ViewModelFactory.create, since casting a ParameterizedType straight to Class would fail.
      // The null check above means this proxy is built once per binder instance.
      viewModelProxy = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as (value << 8) | 0x01 for whole values,
    // otherwise as (round(value * 128) << 8) | 0x11.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.paddingStart(
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 6145)),
        LayoutFactory.textViewBinder(
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            Typography.subheadStyle(),
            LayoutFactory.textColor(
                AndroidResource.cachedColor(R.color.qu_grey_900)),
            LayoutFactory.text(
                viewModelProxy.getText()))
    );
  }
}
