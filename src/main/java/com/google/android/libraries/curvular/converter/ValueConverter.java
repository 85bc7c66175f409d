/*
 * Turns bound layout values into what view setters take. Spec types (drawable, text, dimension,
 * color, animation specs) resolve themselves against the view's context. Plain numbers pass
 * through as pixels or ARGB ints, and a resource id of 0 yields null. Most methods are aliases
 * that delegate to one core method per kind, so a change to drawableFromResource or
 * textFromResource also reaches drawableResource, resolveString and resourceToText. Every method
 * is static, and nothing is stored between calls.
 */
package com.google.android.libraries.curvular.converter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.libraries.curvular.drawable.AnimationSpec;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;
import com.google.android.libraries.curvular.drawable.TextSource;

/**
 * Turns the values that layouts bind (specs, resource ids, numbers) into what view setters take,
 * resolving them against the view's context. Plain numbers are taken as pixels or ARGB colors.
 */
public class ValueConverter {
  /**
   * A shared instance; since every method is static, it carries no state.
   */
  public static final ValueConverter INSTANCE = new ValueConverter();

  public ValueConverter() {}

  /**
   * Each conversion that reads resources goes through the bound view's context, so the result
   * follows that context's configuration.
   */
  private static Context context(View view) {
    return view.getContext();
  }

  // Drawables.

  public static Drawable toDrawable(View view, DrawableValue value) {
    return value.createDrawable(context(view));
  }

  public static Drawable toDrawable(View view, Picture picture) {
    // The view is not used; the picture is wrapped as it is.
    return new PictureDrawable(picture);
  }

  /** Same as {@link #prepareDrawable}. */
  @f.a.a_2
  public static Drawable toDrawable(View view, @f.a.a_2 Drawable drawable) {
    return prepareDrawable(view, drawable);
  }

  /** A drawable given as is; null stays null. */
  @f.a.a_2
  public static Drawable prepareDrawable(View view, @f.a.a_2 Drawable drawable) {
    return drawable;
  }

  /** The drawable resource; 0 gives null. */
  @f.a.a_2
  public static Drawable drawableFromResource(View view, int resId) {
    // Android never assigns resource id 0, so 0 means no drawable and returns null instead of
    // reaching getDrawable, which would throw Resources.NotFoundException.
    return resId == 0 ? null : context(view).getDrawable(resId);
  }

  public static Drawable resolveDrawable(View view, DrawableValue value) {
    return toDrawable(view, value);
  }

  public static Drawable pictureDrawable(View view, Picture picture) {
    return toDrawable(view, picture);
  }

  @f.a.a_2
  public static Drawable drawableResource(View view, Integer resId) {
    // resId must not be null, because unboxing it to int for drawableFromResource throws
    // NullPointerException.
    return drawableFromResource(view, resId);
  }

  // Text.

  public static CharSequence toText(View view, TextSource source) {
    return source.getText(context(view));
  }

  /** The string resource; 0 gives null. */
  @f.a.a_2
  public static CharSequence textFromResource(View view, int resId) {
    // Context.getText keeps any styling spans of the string resource, unlike getString.
    return resId == 0 ? null : context(view).getText(resId);
  }

  public static CharSequence resolveText(View view, TextSource source) {
    return toText(view, source);
  }

  @f.a.a_2
  public static CharSequence resolveString(View view, Integer resId) {
    // resId must not be null, because unboxing it to int throws NullPointerException.
    return textFromResource(view, resId);
  }

  @f.a.a_2
  public static CharSequence resourceToText(View view, int resId) {
    return textFromResource(view, resId);
  }

  // Sizes.

  public static int toPixelOffset(View view, Dimension dimension) {
    return dimension.getPixelOffset(context(view));
  }

  public static int toPixelOffset(Integer pixels) {
    // The value is already in pixels and is returned unchanged; a null value throws on unboxing.
    return pixels;
  }

  public static int toPixelSize(View view, Dimension dimension) {
    return dimension.getPixelSize(context(view));
  }

  public static int toPixelSize(Integer pixels) {
    return pixels;
  }

  public static float toPixels(View view, Dimension dimension) {
    return dimension.getPixels(context(view));
  }

  public static float toPixels(Number pixels) {
    // Any Number type is accepted; for example Integer 12 gives 12.0f, and a Double keeps its
    // fraction.
    return pixels.floatValue();
  }

  /** A layout width or height: a dimension in pixels, or MATCH_PARENT or WRAP_CONTENT. */
  public static int toLayoutSize(View view, Dimension dimension) {
    return dimension.getPixelSize(context(view));
  }

  public static int toLayoutSize(LayoutSize size) {
    // The constant size's own value; for example by.a gives WRAP_CONTENT, which is -2.
    return size.getValue();
  }

  public static int toLayoutSize(Integer size) {
    // Negative values such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through just like pixel
    // counts.
    return size;
  }

  /** A null size, which the caller leaves unapplied. */
  public static void checkPixelSize(@f.a.a_2 Integer pixels) {}

  public static int intToPixelOffset(Integer pixels) {
    return toPixelOffset(pixels);
  }

  public static int intToPixelSize(Integer pixels) {
    return toPixelSize(pixels);
  }

  public static void nullToPixelSize(@f.a.a_2 Integer pixels) {
    checkPixelSize(pixels);
  }

  // Colors.

  public static int toColor(View view, ColorValue2 color) {
    return color.resolveColor(context(view));
  }

  public static int toColor(Number argb) {
    // intValue keeps the low 32 bits as ARGB; for example Long 0xFFFF0000L gives 0xFFFF0000, which
    // is -65536 as an int.
    return argb.intValue();
  }

  public static int resolveColor(View view, ColorValue2 color) {
    return toColor(view, color);
  }

  public static int colorFromNumber(Number argb) {
    return toColor(argb);
  }

  public static ColorStateList toColorStateList(View view, ColorValue2 color) {
    return color.resolveColorStateList(context(view));
  }

  public static ColorStateList toColorStateList(Number argb) {
    // The resulting list holds that one color for every view state.
    return ColorStateList.valueOf(argb.intValue());
  }

  /** A null color, which the caller applies as none. */
  public static void checkColor(@f.a.a_2 Number argb) {}

  public static int numberToColor(Number argb) {
    return toColor(argb);
  }

  /**
   * Delegates to checkColor, which ignores its argument.
   */
  public static void nullToColor(@f.a.a_2 Number argb) {
    checkColor(argb);
  }

  // Animation.

  public static Animation toAnimation(View view, AnimationSpec spec) {
    return spec.createAnimation(context(view));
  }

  public static LayoutTransition toLayoutTransition(View view, LayoutTransitionSpec spec) {
    // The view and its context are not used; the spec builds the transition by itself.
    return spec.createTransition();
  }
}
