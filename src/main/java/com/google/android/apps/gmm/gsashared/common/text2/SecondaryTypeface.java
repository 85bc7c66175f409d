/*
 * Singleton typeface source for secondary text styles that returns aj.g whatever the context. The
 * private constructor keeps instance as the only object.
 */
package com.google.android.apps.gmm.gsashared.common.text2;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.drawable.ck;

/**
 * {@link ck} for secondary styles.
 */
public final class SecondaryTypeface implements ck {

  public static final ck instance = new SecondaryTypeface();

  private SecondaryTypeface() {}

  @Override
  public Typeface a(Context context) {
    return aj.g;
  }

}
