/*
 * Singleton typeface source for primary text styles that returns aj.f whatever the context. The
 * private constructor keeps instance as the only object.
 */
package com.google.android.apps.gmm.gsashared.common.text2;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.drawable.ck;

/**
 * {@link ck} for primary styles.
 */
public final class PrimaryTypeface implements ck {

  public static final ck instance = new PrimaryTypeface();

  private PrimaryTypeface() {}

  @Override
  public Typeface a(Context context) {
    return aj.f;
  }
}
