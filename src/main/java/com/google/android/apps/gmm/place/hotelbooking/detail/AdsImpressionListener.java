/*
 * Logs an inline booking model's click params at most once, on the first logging event whose
 * client leaf equals the leaf of the model's impression params. An inline attach listener adds
 * this listener to the model's event logger on attach and removes it on detach.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class AdsImpressionListener
  implements ApplicationEventListener
{
  private final InlineBookingModelImpl model;
  private boolean logged;
  
  AdsImpressionListener(InlineBookingModelImpl paramInlineBookingModelImpl)
  {
    this.model = paramInlineBookingModelImpl;
    this.logged = false;
  }
  
  @Override
  public final void onEvent(Ue3LoggingParams paramUe3LoggingParams)
  {
    if (this.model.impressionParams.clientLeafVe.equals(paramUe3LoggingParams.clientLeafVe))
    {
      if ((!this.logged) && (this.model.clickParams != null)) {
        this.model.eventRegistry.logParams(this.model.clickParams);
      }
      // The flag is set even when clickParams was null at that moment, so this instance never logs
      // on a later matching event.
      this.logged = true;
    }
  }
}
