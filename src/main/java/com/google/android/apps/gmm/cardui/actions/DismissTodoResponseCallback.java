/*
 * Handles the reply to the request that SendDismissTodoHandler.apply sends. When the reply's flags
 * have the 4 bit set, it passes the reply's name to the handler's lazily resolved
 * PersonalPlacesUpdater.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteLeg2;

final class DismissTodoResponseCallback implements RpcCallback {

  /**
   * Handler that created this callback; only its placesProvider field is read here.
   */
  private final SendDismissTodoHandler owner;

  DismissTodoResponseCallback(SendDismissTodoHandler owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(
      NetRequest request, RequestError error) {
    NetworkError networkError = error.errorCode;
  }

  @Override
  public final void onSuccess(NetRequest request, Object result) {
    RouteLeg2 response = (RouteLeg2) result;
    // Only a reply carrying the 4 bit triggers the update; any other reply leaves personal places
    // untouched and never resolves the Lazy updater.
    if ((response.flags & 4) == 4) {
      owner.placesProvider.get().update(response.name);
    }
  }
}
