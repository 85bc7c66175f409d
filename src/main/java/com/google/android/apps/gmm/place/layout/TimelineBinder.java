/*
 * Ties an ad view to timeline tracking. When a model arrives, it registers a
 * TimelineBinderCallback that logs the start and end events. When visibility changes, it resets
 * the host view's tracking state and clears both flags so the events can be logged again.
 */
package com.google.android.apps.gmm.place.layout;

import android.view.View;

import com.google.android.apps.gmm.place.searchbox.AdEventHandler;
import com.google.android.apps.gmm.place.timeline.tracking.TimelineStateHelper;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.UpdateListener;

final class TimelineBinder
  extends UpdateListener
{
  private final View view;
  private final ViewProperties host;
  /**
   * These flags are public so TimelineBinderCallback can read and set them; once set, each stays
   * true until onVisibilityChanged clears it.
   */
  public boolean endLogged = false;
  public boolean startLogged = false;
  
  TimelineBinder(View view, ViewProperties host)
  {
    this.view = view;
    this.host = host;
  }
  
  @Override
  protected final void onVisibilityChanged(boolean paramBoolean)
  {
    TimelineStateHelper.reset(this.host.view);
    this.endLogged = false;
    this.startLogged = false;
  }
  
  @Override
  protected final void onValueChanged(ViewModel paramViewModel, boolean paramBoolean)
  {
    // Throws ClassCastException when the model is not an AdEventHandler.
    AdEventHandler adEventHandler = (AdEventHandler)paramViewModel;
    TimelineStateHelper.register(this.view, new TimelineBinderCallback(this, adEventHandler), Integer.valueOf(0));
  }
}
