/*
 * Color value that resolves its delegate's single color and turns it into a ColorStateList through
 * ColorStateListFactory for the given context. resolveColor goes through that list and returns its
 * default color, so both methods resolve the delegate again on every call.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.material.color.ColorStateListFactory;

/**
 * A color value whose state list is built from the color of another value.
 */
public final class ThemedColorValue extends ColorValue2 {
  private final ColorValue2 delegate;

  public ThemedColorValue(Object[] listenerClasses, ColorValue2 delegate) {
    super(listenerClasses);
    this.delegate = delegate;
  }

  @Override
  public final int resolveColor(Context context) {
    return resolveColorStateList(context).getDefaultColor();
  }

  @Override
  public final ColorStateList resolveColorStateList(Context context) {
    return ColorStateListFactory.create(context, delegate.resolveColor(context));
  }
}
