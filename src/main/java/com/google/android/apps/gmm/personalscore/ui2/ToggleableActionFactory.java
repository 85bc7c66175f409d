/*
 * Creates ToggleableAction chips for the RatingChipFactory interface: createChip forwards to the
 * static create, which rejects a null title, icon, params or runnable with an indexed
 * NullPointerException.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalscore.ratings.RatingChip;
import com.google.android.apps.gmm.personalscore.ratings.RatingChipFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.inject.Inject;

/**
 * A factory for generating ToggleableActions.
 */
public final class ToggleableActionFactory implements RatingChipFactory {
  @Inject
  public ToggleableActionFactory() {}

  public static ToggleableAction create(
      String title,
      DrawableValue icon,
      Ue3LoggingParams params,
      Runnable runnable,
      boolean enabled) {
    // Each chip starts with its toggle off, because false is passed whatever the enabled argument
    // holds.
    return new ToggleableAction(
        checkNotNull(title, 1),
        checkNotNull(icon, 2),
        checkNotNull(params, 3),
        checkNotNull(runnable, 4),
        false);
  }

  /**
   * Indexes follow create's parameter order, e.g. index 2 means the icon was null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

  @Override public RatingChip createChip(
      String string,
      DrawableValue drawable,
      Ue3LoggingParams params,
      Runnable runnable) {
    return create(string, drawable, params, runnable, false);
  }
}
