/*
 * Receives responses to prefetch requests and, while holding the loader's monitor, stores each
 * non-null response in the loader's data store under its account and content type. Responses that
 * arrive as null are not stored, and the error argument is not read.
 */
package com.google.android.apps.gmm.passiveassist.model;

import com.google.android.apps.gmm.passiveassist.fetch.ResponseCallback;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.RouteGuidance;

final class ModelFetchListener implements ResponseCallback {

  private final PassiveAssistModelLoader owner;

  ModelFetchListener(PassiveAssistModelLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(
      @f.a.a_2 RouteGuidance response,
      @f.a.a_2 AccountId accountId,
      int contentType,
      @f.a.a_2 NetworkError error) {
    // Locks on the loader, so stores from concurrent responses are serialized with any other code
    // that synchronizes on the same loader.
    synchronized (owner) {
      if (response != null) {
        owner.modelLoadQueue.store(response, accountId, contentType);
      }
    }
  }
}
