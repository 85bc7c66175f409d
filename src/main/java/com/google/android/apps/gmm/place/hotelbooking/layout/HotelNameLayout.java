/*
 * Supplies the name text for HotelBookingBaseLayout by overriding its nameLayout hook. It builds a
 * label-styled text view that shows the model's name in qu_black_alpha_75, capped at two lines
 * with an end ellipsis and held to a maximum width. The InlineBookingModel proxy is created on
 * first use and cached in cachedViewModel, as in the other layouts. nameLayout is final, so
 * subclasses cannot replace it.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelNameLayout extends HotelBookingBaseLayout {
  @Override
  protected final PropertyNode nameLayout() {
    Node[] nodeArray = new Node[8];
    nodeArray[0] = TextStyles.labelTextStyle();
    // The view model is created lazily from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (InlineBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray[1] = LayoutFactory.text(this.cachedViewModel.getName());
    // 16.0 is a whole number, so the literal 4098 = 16 << 8 | 2 is used. The unit code here is 2,
    // where the other sizes in these layouts use 1; Android's complex-dimension format reads 2 as
    // sp rather than dp.
    nodeArray[2] =
        LayoutFactory.maxWidth(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 4098));
    nodeArray[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_75));
    nodeArray[4] = LayoutFactory.maxLines(Integer.valueOf(2));
    nodeArray[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // visibilityGone gets a fixed false rather than a value from the model.
    nodeArray[6] = LayoutFactory.visibilityGone(Boolean.valueOf(false));
    nodeArray[7] = LayoutFactory.textAlignment(5);
    return LayoutFactory.textViewBinder(nodeArray);
  }
}
