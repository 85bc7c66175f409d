/*
 * A ConsentCallback whose three methods ignore their activity, for callers that must pass a
 * callback but need no reaction.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Activity;

/** Implementation of a ConsentCallback that does nothing. */
public final class NoOpConsentCallback implements ConsentCallback {
  @Override
  public final void onConsentGranted(Activity activity) {}

  @Override
  public final void onConsentRecorded(Activity activity) {}

  @Override
  public final void onConsentDeclined(Activity activity) {}
}
