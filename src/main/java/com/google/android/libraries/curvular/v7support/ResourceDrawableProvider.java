/*
 * Value provider that builds a new bz from the context and the stored resource id on each resolve.
 * When a DrawableValue was given, its drawable is created for that same context and stored in the
 * bz's a field, and a null drawable is rejected with IllegalArgumentException. The model argument
 * is never read, and a null drawableValue leaves a untouched.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.bz;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.ValueProvider;

public final class ResourceDrawableProvider implements ValueProvider {

  private final int resourceId;
  private final DrawableValue drawableValue;

  public ResourceDrawableProvider(int resourceId, DrawableValue drawableValue) {
    this.resourceId = resourceId;
    this.drawableValue = drawableValue;
  }

  @Override
  public final Object resolve(ViewModel model, Context context) {
    bz helper = new bz(context, resourceId);
    if (drawableValue != null) {
      Drawable drawable = drawableValue.createDrawable(context);
      if (drawable == null) {
        throw new IllegalArgumentException("Drawable cannot be null.");
      }
      helper.a = drawable;
    }
    return helper;
  }
}
