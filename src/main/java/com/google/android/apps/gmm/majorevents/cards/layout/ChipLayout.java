package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.majorevents.cards.model.CardAction;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ChipLayout extends ViewModelBinder<CardAction> {
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the proxy view model that records the bindings.
    if (viewModelProxy == null) {
      // createProxy takes a Class, so a parameterized view model type is reduced to its raw class,
      // and a plain Class type is used as it is.
      Type type = getViewModelType();
      viewModelProxy =
          (CardAction)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The title is read from the proxy before the click handler and logging params. It is a
    // recorded binding, not text from a real CardAction.
    String title = viewModelProxy.getTitle();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardAction)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // anyArgument() stands in for the onClick parameter, because no real argument exists while the
    // layout is being built.
    DefaultInstanceHolder clickHandler =
        viewModelProxy.onClick(ViewModelFactory.anyArgument());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardAction)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Vertical padding is 6 and horizontal padding is 4. Both are integral, so the literal
    // branches apply: 1537 is 6 << 8 | 1 and 1025 is 4 << 8 | 1. The unused branches would pack
    // 768 and 512, each being the value × 128, with 0x11.
    return ChipComponentFactory.suggestionChip(
        title,
        clickHandler,
        viewModelProxy.getLoggingParams(),
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1537)),
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1537)),
        LayoutFactory.paddingStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
        LayoutFactory.paddingEnd(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
        LayoutFactory.layoutGravity(Integer.valueOf(1)));
  }
}
