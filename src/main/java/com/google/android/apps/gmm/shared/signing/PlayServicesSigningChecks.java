/*
 * Implements SigningChecks by delegating signature checks to FeatureChecker.checkGoogleSigned and
 * availability to b_2.a with the context and the fixed value 12600000.
 */
package com.google.android.apps.gmm.shared.signing;

import android.content.Context;

final class PlayServicesSigningChecks implements SigningChecks {
  PlayServicesSigningChecks() {}
  
  @Override
  public final boolean isPackageGoogleSigned(Context context, String string) {
    return FeatureChecker.checkGoogleSigned(context, string);
  }
  
  @Override
  public final int getPlayServicesAvailability(Context context) {
    return com.google.android.gms.common.b_2.a(context, 12600000);
  }
}
