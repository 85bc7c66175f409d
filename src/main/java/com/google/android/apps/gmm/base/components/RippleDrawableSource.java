/*
 * Builds the drawable for a ripple from a RippleProperties, a background (secondary) color and a
 * ripple color, choosing the form by platform version. Before Lollipop, press feedback is imitated
 * in one of two ways: PressedColorLayerDrawable swaps a tint over the mask or a plain background,
 * or a StateListDrawable switches between a pressed layer and a normal layer. From Lollipop on, a
 * framework RippleDrawable is returned. Null colors go through the RippleFactory helpers, which
 * give 0 or no drawable.
 */
package com.google.android.apps.gmm.base.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Build.VERSION_CODES;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ag;

final class RippleDrawableSource extends ag {

  private final RippleProperties properties;

  /** The background color of the ripple, or null for none. */
  private final ColorValue2 secondaryColor;

  /** The color that ripples to express click action. */
  private final ColorValue2 rippleColor;

  RippleDrawableSource(
      Object[] types,
      RippleProperties properties,
      ColorValue2 secondaryColor,
      ColorValue2 rippleColor) {
    // In RippleFactory, types is the array {rippleColor, backgroundColor, properties}, the same
    // values that are also passed separately here.
    super(types);
    this.properties = properties;
    this.secondaryColor = secondaryColor;
    this.rippleColor = rippleColor;
  }

  @Override
  public Drawable createDrawable(Context context) {
    if (Build.VERSION.SDK_INT < VERSION_CODES.LOLLIPOP) {
      if (properties != null && properties.shouldFallbackToMaskedDrawable()) {
        final DrawableValue drawableValue = properties != null ? properties.getMask() : null;
        Drawable background =
            (drawableValue != null) ? drawableValue.createDrawable(context) : new ColorDrawable();
        // A null color resolves to 0 here.
        int backgroundColor = RippleFactory.resolveColor(context, secondaryColor);
        int rippleColor = RippleFactory.resolveColor(context, this.rippleColor);
        boolean shouldUseMaskAsBackground =
            properties != null && properties.shouldUseMaskAsBackground();

        // shouldUseMaskAsBackground is passed as tintOnStateChange. When it is true, the layer
        // keeps its own colors. When it is false, each state change sets an SRC_IN filter of
        // backgroundColor, or rippleColor while pressed.
        Drawable dr =
            new PressedColorLayerDrawable(
                new Drawable[] {background},
                shouldUseMaskAsBackground,
                /* normalColor= */ backgroundColor,
                /* pressedColor= */ rippleColor);
        // mutate() comes before the filter so the initial background tint, applied before any
        // state change arrives, does not reach constant state shared with other drawables.
        if (!shouldUseMaskAsBackground) {
          dr.mutate();
          dr.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        }
        return dr;
      } else {
        // This is null when no ripple color was given.
        ColorDrawable pressedDrawable = RippleFactory.resolveColorDrawable(context, rippleColor);

        DrawableValue drawableValue = (properties != null) ? properties.getMask() : null;
        Drawable[] layers;
        // The mask stands in for the normal layer only when it exists and
        // shouldUseMaskAsBackground is set. Otherwise the normal layer is the secondary color,
        // which may be null.
        if (properties != null && drawableValue != null && properties.shouldUseMaskAsBackground()) {
          layers = new Drawable[] {pressedDrawable, drawableValue.createDrawable(context)};
        } else {
          ColorDrawable normalDrawable = RippleFactory.resolveColorDrawable(context, secondaryColor);
          layers = new Drawable[] {pressedDrawable, normalDrawable};
        }
        StateListDrawable dr = new StateListDrawable();
        // The pressed state goes in first because StateListDrawable picks the first matching state
        // set, and the empty set added next matches every state. Null layers are skipped. For
        // example, createDefaultRipple (grey ripple, no background, noRipple) yields only the
        // pressed entry, so nothing is drawn when unpressed.
        if (layers[0] != null) {
          dr.addState(new int[] {android.R.attr.state_pressed}, layers[0]);
        }
        if (layers[1] != null) {
          dr.addState(new int[0], layers[1]);
        }
        return dr;
      }
    } else {
      DrawableValue drawableValue = properties != null ? properties.getMask() : null;
      Drawable secondaryDrawable;
      // The mask becomes the content as is. Otherwise, with a secondary color, the mask is mutated
      // and tinted SRC_IN to that color so the content takes the mask's shape, or a plain
      // ColorDrawable is used when there is no mask.
      if (properties != null && drawableValue != null && properties.shouldUseMaskAsBackground()) {
        secondaryDrawable = drawableValue.createDrawable(context);
      } else {
        if (secondaryColor == null) {
          secondaryDrawable = null;
        } else {
          if (drawableValue != null) {
            secondaryDrawable = drawableValue.createDrawable(context).mutate();
            secondaryDrawable.setColorFilter(
                RippleFactory.resolveColor(context, secondaryColor), PorterDuff.Mode.SRC_IN);
          } else {
            secondaryDrawable = RippleFactory.resolveColorDrawable(context, secondaryColor);
          }
        }
      }
      // Without a mask, RippleDrawable clips the ripple to its content, and leaves it unbounded
      // when the content is also null, as in createDefaultRipple.
      return new RippleDrawable(
          /* color= */ ColorStateList.valueOf(RippleFactory.resolveColor(context, rippleColor)),
          /* content= */ secondaryDrawable,
          /* mask= */ drawableValue != null ? drawableValue.createDrawable(context) : null);
    }
  }
}
