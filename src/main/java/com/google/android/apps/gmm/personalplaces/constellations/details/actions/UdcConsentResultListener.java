/*
 * Resumes the location history flow when the UDC consent screen returns. A RESULT_OK result
 * continues the flow, and any other result code ends it with no action.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;

import javax.annotation.Nullable;

final class UdcConsentResultListener implements ActivityResultHandler {

  /**
   * Java serialization skips transient fields, so a deserialized copy would hold null here and
   * would throw on an OK result.
   */
  @Nullable
  private final transient PlaceCardModel presenter;

  public UdcConsentResultListener(PlaceCardModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final com.google.android.apps.gmm.activityresult.request.ActivityRequestType getRequestType() {
    return ActivityRequestType.UDC_CONSENT;
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      PlaceCardModel presenter = this.presenter;
      if (presenter == null) {
        throw new NullPointerException();
      }
      presenter.continueWithLocationHistory();
    }
  }
}
