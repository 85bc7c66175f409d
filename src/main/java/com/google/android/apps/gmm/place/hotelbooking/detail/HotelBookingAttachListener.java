/*
 * Ties rate-impression logging to a booking row's window attachment. On attach it creates a rates
 * logging listener and registers it with the model's logger, unless the server parameters disable
 * impression logging. On detach it unregisters the listener and clears it.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import android.view.View;

final class HotelBookingAttachListener
  implements View.OnAttachStateChangeListener
{
  private final HotelBookingModelImpl model;
  
  HotelBookingAttachListener(HotelBookingModelImpl paramHotelBookingModelImpl)
  {
    this.model = paramHotelBookingModelImpl;
  }
  
  @Override
  public final void onViewAttachedToWindow(View paramView)
  {
    // The listener is stored on the model, not in this object, so a repeated attach adds no
    // duplicate, and a detach seen by another instance of this class still finds it.
    if ((!this.model.networkManager.getHotelBookingModuleParameters().impressionLoggingDisabled) && (this.model.viewListener == null))
    {
      this.model.viewListener = new HotelRatesLoggingListener(this.model);
      this.model.loggingRegistry.addListener(this.model.viewListener);
    }
  }
  
  @Override
  public final void onViewDetachedFromWindow(View paramView)
  {
    if (this.model.viewListener != null)
    {
      this.model.loggingRegistry.removeListener(this.model.viewListener);
      // Clearing the field lets the next attach register a fresh listener whose once-only flag
      // starts false, so the rates params can be logged again after reattachment.
      this.model.viewListener = null;
    }
  }
}
