/*
 * Builds button layouts and button-specific properties for the curvular layout framework. Each of
 * the four button factories wraps its children in a styled group inflated from its own internal
 * layout resource. The Property factories pair a ButtonAttribute with its value and the shared
 * binder. When such a property is bound, ButtonBinder.handleWith receives that token and value and
 * applies it to the MaterialButton.
 */
package com.google.android.apps.gmm.base.mod.components.button;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Styles for buttons. */
public final class ButtonStyles implements ViewToken {
  /**
   * One binder, built over ValueConverter.INSTANCE, is shared by every property this class
   * creates; ButtonBinder holds only a final converter reference and no per-view state.
   */
  private static final EventHandler attributeBinder = new ButtonBinder(ValueConverter.INSTANCE);

  public static PropertyNode filledButton(Node... children) {
    return LayoutFactory.styledGroup(R.layout.button_filled_internal, children);
  }

  public static PropertyNode protectedButton(Node... children) {
    return LayoutFactory.styledGroup(R.layout.button_protected_internal, children);
  }

  public static PropertyNode hairlineButton(Node... children) {
    return LayoutFactory.styledGroup(R.layout.button_hairline_internal, children);
  }

  /**
   * Unlike the other three factories, this one first combines its children through nodes(...)
   * before passing them to styledGroup.
   */
  public static com.google.android.libraries.curvular.f.h_2 textButton(
      com.google.android.libraries.curvular.node.m... children) {
    return LayoutFactory.styledGroup(
        R.layout.button_text_internal, com.google.android.libraries.curvular.node.h_2.nodes(children));
  }

  /**
   * cornerRadius and strokeWidth pass a Dimension, which ButtonBinder turns into pixels using the
   * view; icon, backgroundTintList, rippleColor and strokeColor pass values that land in the
   * binder's DrawableValue and ColorValue2 branches.
   */
  public static <T extends ViewModel> Property<T> cornerRadius(
      com.google.android.libraries.curvular.drawable.Dimension radius) {
    return Evaluators.createExpression(
        ButtonAttribute.CORNER_RADIUS, radius, attributeBinder);
  }

  public static <T extends ViewModel> Property<T> icon(DrawableValue icon) {
    return Evaluators.createExpression(
        ButtonAttribute.ICON, icon, attributeBinder);
  }

  public static <T extends ViewModel> Property<T> backgroundTintList(ColorValue2 backgroundTint) {
    return Evaluators.createExpression(
        ButtonAttribute.BACKGROUND_TINT_LIST, backgroundTint, attributeBinder);
  }

  public static <T extends ViewModel> Property<T> rippleColor(ColorValue2 rippleColor) {
    return Evaluators.createExpression(
        ButtonAttribute.RIPPLE_COLOR, rippleColor, attributeBinder);
  }

  public static <T extends ViewModel> Property<T> strokeColor(ColorValue2 strokeColor) {
    return Evaluators.createExpression(
        ButtonAttribute.STROKE_COLOR, strokeColor, attributeBinder);
  }

  public static <T extends ViewModel> Property<T> strokeWidth(
      com.google.android.libraries.curvular.drawable.Dimension strokeWidth) {
    return Evaluators.createExpression(
        ButtonAttribute.STROKE_WIDTH, strokeWidth, attributeBinder);
  }
}
