/*
 * Manages the inline header's impression logging in step with its view. On attach it registers an
 * ads impression listener with the model's event logger, unless the server parameters disable
 * impression logging. On detach it removes and clears that listener, so a later attach starts with
 * a fresh once-only flag.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import android.view.View;

final class InlineBookingAttachListener
  implements View.OnAttachStateChangeListener
{
  private final InlineBookingModelImpl model;
  
  InlineBookingAttachListener(InlineBookingModelImpl paramInlineBookingModelImpl)
  {
    this.model = paramInlineBookingModelImpl;
  }
  
  @Override
  public final void onViewAttachedToWindow(View paramView)
  {
    // The stored clickListener blocks duplicate registration when attach fires again before
    // detach.
    if ((!this.model.networkManager.getHotelBookingModuleParameters().impressionLoggingDisabled) && (this.model.clickListener == null))
    {
      this.model.clickListener = new AdsImpressionListener(this.model);
      this.model.eventRegistry.addListener(this.model.clickListener);
    }
  }
  
  @Override
  public final void onViewDetachedFromWindow(View paramView)
  {
    if (this.model.clickListener != null)
    {
      this.model.eventRegistry.removeListener(this.model.clickListener);
      this.model.clickListener = null;
    }
  }
}
