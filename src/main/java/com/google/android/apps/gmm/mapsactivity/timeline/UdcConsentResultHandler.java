/*
 * Routes the result of a UDC_CONSENT activity request to a ConsentCallback: RESULT_OK means
 * granted and then recorded, and RESULT_CANCELED means declined.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;

/** Implementation for the UDC Consent request result handler */
public final class UdcConsentResultHandler implements ActivityResultHandler {
  private final ConsentCallback consentCallback;

  public UdcConsentResultHandler(ConsentCallback consentCallback) {
    this.consentCallback = consentCallback;
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.UDC_CONSENT;
  }

  @Override
  public final void onResult(Activity activity, int innerResultCode, Intent data) {
    // onConsentGranted runs before onConsentRecorded, the order ConsentCallback documents. A
    // result code other than OK or CANCELED triggers no callback at all.
    if (innerResultCode == Activity.RESULT_OK) {
      consentCallback.onConsentGranted(activity);
      consentCallback.onConsentRecorded(activity);
    }
    if (innerResultCode == Activity.RESULT_CANCELED) {
      consentCallback.onConsentDeclined(activity);
    }
  }
}
