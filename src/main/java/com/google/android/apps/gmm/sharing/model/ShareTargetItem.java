/*
 * View model for one share target, giving its label, icon, enabled state, click action and logging
 * parameters; ResolvedShareTarget implements it from a resolved activity.
 */
package com.google.android.apps.gmm.sharing.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** The view model for a potential target of a share. */
public interface ShareTargetItem
    extends ViewModel {
  CharSequence getLabel();

  DrawableValue getIcon();

  Boolean isEnabled();

  DefaultInstanceHolder getClickAction();

  Ue3LoggingParams getLoggingParams();
}
