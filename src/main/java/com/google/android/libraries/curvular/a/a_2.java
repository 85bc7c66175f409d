package com.google.android.libraries.curvular.a;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.q;

/** {@link ValueConverter} under the short names that view binders call it by. */
public class a_2 extends ValueConverter {
  /** The shared instance, as {@link ValueConverter#INSTANCE}. */
  public static final a_2 a = new a_2();

  /** The text in the view's context. */
  public static CharSequence a(View view, q source) {
    return source.getText(view.getContext());
  }

  /** The string resource; 0 gives null. */
  @f.a.a_2
  public static CharSequence a(View view, int resId) {
    return textFromResource(view, resId);
  }

  /** A drawable given as is; null stays null. */
  @f.a.a_2
  public static Drawable a(View view, @f.a.a_2 Drawable drawable) {
    return prepareDrawable(view, drawable);
  }
}
