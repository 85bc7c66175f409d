/*
 * Creates AnimatedProgressModel instances with the renderer from the injected provider and the
 * given color, and rejects null at each step.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.drawable.v;

public final class AnimatedProgressModelFactory {
  private final f.b.b_2<az> rendererProvider;

  @f.b.a_2
  public AnimatedProgressModelFactory(f.b.b_2<az> rendererProvider) {
    this.rendererProvider = checkNotNull(rendererProvider, 1);
  }

  public final AnimatedProgressModel create(v progressColor) {
    // rendererProvider.a() is called on every create, and its result is checked before it is used
    // as the renderer.
    return new AnimatedProgressModel(
        checkNotNull(rendererProvider.a(), 1), checkNotNull(progressColor, 2));
  }

  /**
   * Returns the reference unchanged so that checks can wrap arguments inline. A null throws
   * NullPointerException with the given index in the message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable.")
              .append(" Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
