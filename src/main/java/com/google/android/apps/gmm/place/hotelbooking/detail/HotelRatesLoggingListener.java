/*
 * Logs a booking row's rates params at most once, after an event arrives with the same client leaf
 * and index as the row's price params. The attach listener registers it only while the row is
 * attached.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class HotelRatesLoggingListener
  implements ApplicationEventListener
{
  private final HotelBookingModelImpl model;
  private boolean logged;
  
  HotelRatesLoggingListener(HotelBookingModelImpl paramHotelBookingModelImpl)
  {
    this.model = paramHotelBookingModelImpl;
    this.logged = false;
  }
  
  @Override
  public final void onEvent(Ue3LoggingParams paramUe3LoggingParams)
  {
    Ue3LoggingParams priceParams = this.model.priceLoggingParams;
    // The leaf and the index must both match, because every row's price params carry the same leaf
    // and differ only in the index passed to the model constructor.
    if ((priceParams != null) && (priceParams.clientLeafVe.equals(paramUe3LoggingParams.clientLeafVe)) && (this.model.priceLoggingParams.indexParams.getIndex() == paramUe3LoggingParams.indexParams.getIndex()))
    {
      if (!this.logged)
      {
        Ue3LoggingParams ratesParams = this.model.ratesLoggingParams;
        if (ratesParams == null) {
          throw new NullPointerException();
        }
        this.model.loggingRegistry.logParams(ratesParams);
      }
      // The flag is set on every match, so later matching events log nothing.
      this.logged = true;
    }
  }
}
