/*
 * Declares, per Context, an availability code and a package signature check.
 */
package com.google.android.apps.gmm.shared.signing;

import android.content.Context;

public interface SigningChecks {
  int getPlayServicesAvailability(Context context);
  
  boolean isPackageGoogleSigned(Context context, String string);
}
