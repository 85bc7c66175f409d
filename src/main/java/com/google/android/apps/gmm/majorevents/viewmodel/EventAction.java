/*
 * Declares what one action row supplies: the label and icon to show, the result of clicking it,
 * and the logging params recorded for it. EventActionImpl implements it with phone or web
 * payloads.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * A single action - clickable icon with a label.
 */
public interface EventAction extends ViewModel {
  public CharSequence getLabel();

  public DrawableValue getIcon();

  public DefaultInstanceHolder getClickAction();

  public Ue3LoggingParams getLoggingParams();
}
