package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Activity;

import java.io.Serializable;

/**
 * Callback for the result of a UDC consent request.
 */
public interface ConsentCallback extends Serializable {
  /** Method invoked right after {@link #onConsentGranted} when the consent request succeeded. */
  void onConsentRecorded(Activity activity);

  /** Method that is invoked when the user has granted UDC consent */
  void onConsentGranted(Activity activity);

  /** Method that is invoked when the user has declined UDC consent */
  void onConsentDeclined(Activity activity);
}
