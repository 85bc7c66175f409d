/*
 * Builds a node tree for a TravelModeItem row: a full-width frame layout holding an inner frame
 * with an icon, plus a text view of at most two lines. The icon comes from TaxiIcons.iconBinder
 * rather than the model, and the text color switches between two cached colors through
 * DayNightColor. Only the text reads the model, so cachedViewModel is created lazily just once,
 * right before that access.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.TravelModeItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.value.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.value.PackedDimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a travel mode item. */
public class DirectionsItemLayout extends ViewModelBinder<TravelModeItem> {
  @Override
  protected final PropertyNode getLayout() {
    // Seven slots: indices 0 to 4 are outer-frame properties, 5 is the icon frame and 6 the text
    // view.
    Node[] array = new Node[7];
    array[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    array[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    array[2] = DayNightPalettes.primaryTextTint();
    array[3] = LayoutFactory.paddingTop(Dimensions.tinySize());
    array[4] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    Node[] array2 = new Node[3];
    array2[0] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    // Gravity 16 is Android's Gravity.CENTER_VERTICAL, which centers the icon within the row's
    // height.
    array2[1] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    array2[2] =
        LayoutFactory.imageViewBinder(
            Typography.enabledStyle(),
            // 8dp as a packed complex dimension.
            LayoutFactory.layoutMarginStart(
                new PackedDimension(
                    !com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            LayoutFactory.imageDrawable(TaxiIcons.iconBinder));
    array[5] = LayoutFactory.frameLayoutBinder(array2);
    Node[] array3 = new Node[10];
    array3[0] = LayoutFactory.paddingStart(Dimensions.largePaddings());
    array3[1] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    array3[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    array3[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    array3[4] = LayoutFactory.textAlignment(5);
    array3[5] = Typography.body2Style();
    // Both cached colors go into a DayNightColor, so the text color follows the day or night mode
    // instead of staying fixed.
    ColorValue2 colorResolver = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    ColorValue2 colorResolver2 = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    array3[6] = LayoutFactory.textColor(new DayNightColor(colorResolver, colorResolver2));
    // With maxLines 2 and end ellipsizing, text that needs a third line is cut and ends with an
    // ellipsis.
    array3[7] = LayoutFactory.maxLines(Integer.valueOf(2));
    array3[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // If no model is cached, the binder's type argument is resolved, reduced to its raw class when
    // parameterized, and instantiated through ViewModelFactory.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      Class viewModelClass =
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type;
      this.cachedViewModel = (TravelModeItem) ViewModelFactory.create(viewModelClass);
    }
    array3[9] = LayoutFactory.text(this.cachedViewModel.getText());
    array[6] = LayoutFactory.textViewBinder(array3);
    return LayoutFactory.frameLayoutBinder(array);
  }
}
