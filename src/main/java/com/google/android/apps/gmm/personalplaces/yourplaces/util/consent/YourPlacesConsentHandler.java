/*
 * Handles the result of the Your Places UDC consent activity by logging one coded event: y.cP for
 * RESULT_OK and y.cO for RESULT_CANCELED.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.util.consent;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.logging.events.AppComponent2;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.common.logging.y;

/**
 * Handles the result of being shown the UDC consent page for Your Places.
 */
public final class YourPlacesConsentHandler implements ActivityResultHandler {

  @Override
  public ActivityRequestType getRequestType() {
    return ActivityRequestType.YOUR_PLACES_UDC_CONSENT;
  }

  @Override
  public void onResult(Activity activity, int resultCode, Intent data) {
    EventLogger eventLogger =
        ComponentFactoryHolder.componentFactory.getComponent(AppComponent2.class).getEventLogger();

    // Any other result code logs nothing, though the event logger is still fetched from the app
    // component before this check.
    if (resultCode == Activity.RESULT_OK) {
      eventLogger.logCodedEvent(y.cP, null);
      return;
    } else if (resultCode == Activity.RESULT_CANCELED) {
      eventLogger.logCodedEvent(y.cO, null);
      return;
    }
  }
}
