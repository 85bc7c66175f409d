package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.graphics.EmptyDrawable;

/**
 * {@link EmptyDrawableValue} under the short name: a drawable spec that draws nothing, standing in
 * where no icon is given.
 */
public class ao extends com.google.android.libraries.curvular.j.ag {
  public ao(Object... key) {
    super(key);
  }

  @Override
  public Drawable a(Context context) {
    // A new instance on every call, so the results never share one drawable.
    return new EmptyDrawable();
  }
}
