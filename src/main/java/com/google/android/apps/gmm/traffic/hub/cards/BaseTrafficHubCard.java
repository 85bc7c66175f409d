/*
 * Abstract base for notice view models whose button binding runs an action supplied by the
 * subclass. Subclasses provide getAction() and every display property of NoticeViewModel. Because
 * getButtonView is final, every card shares the same behaviour: run the action, then return the
 * placeholder.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.traffic.hub.model.NoticeViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public abstract class BaseTrafficHubCard
  implements NoticeViewModel {

  abstract Runnable getAction();

  @Override
  public final DefaultInstanceHolder getButtonView() {
    // The action runs as a side effect each time the binding evaluates this property, and the
    // returned holder is only a placeholder.
    getAction().run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public abstract Boolean isVisible();
  @Override
  public abstract String getTitle();
  @Override
  public abstract DrawableValue getImage();
  @Override
  public abstract CharSequence getSubtitle();
  @Override
  public abstract String getContentDescription();
  @Override
  public abstract CharSequence getDetails();
  @Override
  @Nullable
  public abstract Ue3LoggingParams getLoggingParams();

}
