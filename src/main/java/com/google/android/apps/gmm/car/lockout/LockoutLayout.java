/*
 * Declares the lockout screen as a relative layout tree made of a styled background container, a
 * tinted icon and the message text. The container's visibility and the text are bound to
 * isLockedOut and getMessage of the view model. LockoutController therefore only changes
 * LockoutViewModelImpl fields to show, hide or re-word the screen.
 */
package com.google.android.apps.gmm.car.lockout;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Constants;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.RelativeLayoutRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LockoutLayout extends ViewModelBinder<LockoutViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The eight root properties are filled as follows: index 3 binds visibility to isLockedOut, 4
    // and 5 enable focus and clicks, and 6 and 7 hold the image and text children.
    Node[] properties = new Node[8];
    properties[0] = LayoutFactory.backgroundDrawable((DrawableValue) CarStyles.navyStyle);
    properties[1] = LayoutFactory.visibility(8);
    properties[2] = LayoutFactory.textColor(CarSizes.defaultStateTint);
    // The proxy is created once from the layout's view model type, taking the raw class when that
    // type is parameterized. The second check below finds it already set.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (LockoutViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = LayoutFactory.visibilityToggleVisible(viewModelProxy.isLockedOut());
    Boolean enabled = true;
    properties[4] = LayoutFactory.focusable(enabled);
    properties[5] = LayoutFactory.clickable(enabled);

    Node[] imageProperties = new Node[2];
    imageProperties[0] = LayoutFactory.relativeLayoutRules(
        new Rule[]{new RelativeLayoutRule(Constants.of(13), null)});
    int color = CarStyles.whiteTextColor;
    int fadedColor = CarStyles.whiteTextColorFaded;
    // Two tints of one drawable, full and faded white, are passed to DayNightDrawable as its pair.
    DrawableValue drawable = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_pin_error, new ColorValue(color), PorterDuff.Mode.SRC_IN);
    DrawableValue fadedDrawable = AndroidResource.tintedDrawableWithMode(
        R.drawable.car_only_ic_pin_error, new ColorValue(fadedColor), PorterDuff.Mode.SRC_IN);
    imageProperties[1] = LayoutFactory.src(new DayNightDrawable(drawable, fadedDrawable));
    properties[6] = LayoutFactory.imageViewBinder(imageProperties);

    Node[] textProperties = new Node[7];
    // 96dp and 48dp packed as complex dimension values.
    textProperties[0] = LayoutFactory.layoutMarginStart(new DimensionValue(
        !com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24577));
    textProperties[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(
        !com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24577));
    textProperties[2] = LayoutFactory.relativeLayoutRules(
        new Rule[]{new RelativeLayoutRule(Constants.of(12), null)});
    textProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(
        !com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289));
    textProperties[4] = LayoutFactory.gravity(Integer.valueOf(17));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (LockoutViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text is bound to getMessage, so the message string that LockoutController sets reaches
    // this view.
    textProperties[5] = LayoutFactory.text(viewModelProxy.getMessage());
    textProperties[6] = TextStyles.textStyle(CarStyles.whiteOnWhiteStyle, CarSizes.size26Dp);
    properties[7] = LayoutFactory.textViewBinder(textProperties);
    return LayoutFactory.relativeLayoutBinder(properties);
  }
}
