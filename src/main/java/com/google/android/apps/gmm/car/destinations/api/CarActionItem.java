/*
 * Declares the view model for an actionable row in a car list: two icons, a title, click and focus
 * handlers, and logging params that may be null, which callers must handle.
 */
package com.google.android.apps.gmm.car.destinations.api;

import android.view.View.OnFocusChangeListener;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** A car list action item. */
public interface CarActionItem extends ViewModel {
  DrawableValue getLeftIcon();

  DrawableValue getRightIcon();

  CharSequence getTitle();

  DefaultInstanceHolder onClick();

  OnFocusChangeListener getFocusListener();

  @Nullable
  Ue3LoggingParams getLoggingParams();
}
