/*
 * Declares the inline booking header's view model: header text, title, ads badge, info tooltip,
 * impression logging params, and an attach listener that starts and stops impression logging with
 * the view.
 */
package com.google.android.apps.gmm.place.hotelbooking.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface InlineBookingModel
  extends ViewModel
{
  public abstract View.OnAttachStateChangeListener getAttachListener();
  
  public abstract BadgeViewModel getBadge();
  
  public abstract CharSequence getHeaderText();
  
  public abstract Ue3LoggingParams getLoggingParams();
  
  public abstract TooltipModel getTooltip();
  
  public abstract CharSequence getTitle();
}
