package com.google.android.apps.gmm.feedback.layout;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.StringResourceSpec;

import java.util.Locale;

/**
 * String resource that resolves to lower-case text in the default locale.
 */
final class LowerCaseText extends StringResourceSpec {
  public LowerCaseText(int textId) {
    super(textId);
  }

  /**
   * Lower-cases with the device's default locale, so the result follows that locale's case rules.
   */
  @Override
  public final String resolveString(Context context) {
    return super.resolveString(context).toLowerCase(Locale.getDefault());
  }
}
