/*
 * Binds a small square web image for a card content row, sized and spaced by fixed dimensions and
 * scaled with FIT_CENTER so the whole image fits its box without cropping.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardImageLayout extends ViewModelBinder<com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The proxy of the content view model is built once from the raw class of the declared type
    // and reused on later getLayout calls; getImage is called on this proxy, not on a bound
    // instance.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Height and width both take the constant branch for 18.0, giving 4609 = (18 << 8) | 1, so the
    // image stays square; the start and end margins of 5.0 give 1281 the same way, and changing
    // only one of them would make the spacing uneven.
    return WebImageView.binder(
        LayoutFactory.layoutHeight((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        LayoutFactory.layoutWidth((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        LayoutFactory.layoutMarginStart(new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        LayoutFactory.layoutMarginEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
        WebImageView.imageSource(cachedViewModel.getImage()));
  }
}
