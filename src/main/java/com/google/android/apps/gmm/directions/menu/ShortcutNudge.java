package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.RouteCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

import javax.annotation.Nullable;

/**
 * Abstract route card whose start and end text getters run a primary and a secondary action, while
 * subclasses supply the icons, the logging params and the actions themselves. builder() returns a
 * concrete builder with both actions preset to NO_OP, so callers set only the actions they need.
 */
public abstract class ShortcutNudge implements RouteCardModel {
  private static final Runnable NO_OP = com.google.common.util.a.cr.a;

  public static ShortcutNudgeBuilder builder() {
    return new ConcreteShortcutNudgeBuilder()
        .setPrimaryAction(NO_OP)
        .setSecondaryAction(NO_OP);
  }

  @Override
  @Nullable
  public abstract DrawableValue getStartIcon();

  @Override
  @Nullable
  public abstract StringSpec getMiddleIcon();

  @Override
  @Nullable
  public abstract StringSpec getEndIcon();

  @Override
  public final DefaultInstanceHolder getStartText() {
      // Runs primaryAction each time it is called and returns the shared constant instance.
      primaryAction().run();
      return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getEndText() {
      // Runs secondaryAction in the same way.
      secondaryAction().run();
      return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isRouteVisible() {
      // Always true for every shortcut nudge.
      return Boolean.TRUE;
  }

  @Override
  @Nullable
  public abstract Ue3LoggingParams getBadge();

  @Override
  @Nullable
  public abstract Ue3LoggingParams getRouteIndicator();

  abstract Runnable primaryAction();

  abstract Runnable secondaryAction();
}
