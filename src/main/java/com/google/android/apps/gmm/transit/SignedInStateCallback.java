/*
 * Future callback for the Optional flag from AccountCheckFunction; it logs a SignInState status
 * and, only on success, reports the flag to the service.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.SignInState;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;

final class SignedInStateCallback implements FutureCallback {
  private final TransitStationService service;

  SignedInStateCallback(TransitStationService service) {
    this.service = service;
  }

  @Override
  public final void onFailure(Throwable th) {
    this.service.clearcutLogger.logStatus(SignInState.EXCEPTION);
    Logger.logError(th);
  }

  @Override
  public final void onSuccess(Object obj) {
    Optional optional = (Optional) obj;
    // Present true maps to ENABLED, present false maps to DISABLED, and absent maps to
    // NOT_SIGNED_IN.
    this.service.clearcutLogger.logStatus((SignInState) optional.transform(EnabledStateFunction.instance).or(SignInState.NOT_SIGNED_IN));
    // An absent result is reported to the service as false.
    this.service.onAccountSettingChecked(((Boolean) optional.or(Boolean.valueOf(false))).booleanValue());
  }
}
