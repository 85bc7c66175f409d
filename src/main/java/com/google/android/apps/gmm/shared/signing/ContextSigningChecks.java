/*
 * Adapts FeatureChecker.isPackageGoogleSigned to d_2's a method for one fixed Context.
 */
package com.google.android.apps.gmm.shared.signing;

import android.content.Context;
import android.content.pm.PackageManager;

final class ContextSigningChecks implements com.google.android.libraries.gcoreclient.common.d_2 {
  private final Context context;
  
  ContextSigningChecks(Context context) {
    this.context = context;
  }
  
  @Override
  public final boolean a(PackageManager packageManager, String string) {
    // The passed PackageManager must equal context.getPackageManager(), or a RuntimeException is
    // thrown; the check then uses the stored context, not the argument.
    if (!packageManager.equals(context.getPackageManager())) {
      throw new RuntimeException(
          "PackageManager passed to isPackageGoogleSigned must match that from the "
              + "Context used to construct this wrapper.");
    }
    return FeatureChecker.isPackageGoogleSigned(context, string);
  }
}
