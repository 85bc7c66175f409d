/*
 * Holds three injected providers and rejects any null one at construction with a
 * NullPointerException that reports its 1-based argument position. The providers are public fields
 * for callers to draw instances from.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.support.v4.app.s;
import com.google.android.libraries.curvular.DefaultBase;

/** Factory holding the providers it was given, each checked for null. */
public final class ReviewFactory {
  public final f.b.b_2<TextSpanCleaner> reviewProvider;
  public final f.b.b_2<s> fragmentProvider;
  public final f.b.b_2<DefaultBase> curvularProvider;

  @f.b.a_2
  public ReviewFactory(
      f.b.b_2<TextSpanCleaner> reviewProvider,
      f.b.b_2<s> fragmentProvider,
      f.b.b_2<DefaultBase> curvularProvider) {
    // Indexes 1 to 3 follow parameter order, so a null fragmentProvider reports index 2.
    this.reviewProvider = checkArgNotNull(reviewProvider, 1);
    this.fragmentProvider = checkArgNotNull(fragmentProvider, 2);
    this.curvularProvider = checkArgNotNull(curvularProvider, 3);
  }

  /**
   * Returns the argument unchanged so the check and the assignment fit in one expression.
   */
  static <T> T checkArgNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argIndex)
              .toString());
    }
    return arg;
  }
}
