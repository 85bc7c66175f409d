/*
 * Copies an alias RPC reply into the AliasRequest and completes it with a NetworkError, or with
 * null when the status is VALUE_ONE. Transport failures complete it directly with the request
 * error's networkError, and each path calls complete exactly once.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.requests.AliasRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.proto.PlaceInfo;
import com.google.au.proto.AliasAccount;
import com.google.au.proto.AliasStatus;

/**
 * Callback to handle the response of an alias RPC. This class operates on the state captured in
 * the originating request.
 */
final class PlaceUpdateResponseHandler implements RpcCallback {

  private final PersonalPlacesFragment fragment;
  private final AliasRequest callback;

  PlaceUpdateResponseHandler(PersonalPlacesFragment fragment, AliasRequest callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    this.callback.complete(error.networkError);
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    AliasAccount aliasAccountProto = (AliasAccount) response;
    // A statusValue with no AliasStatus constant becomes UNRECOGNIZED_VALUE, which then falls to
    // the default case and maps to SINGLE_REQUEST_FATAL_ERROR.
    AliasStatus status = AliasStatus.forNumber(aliasAccountProto.statusValue);
    this.callback.statusCode =
        status == null ? AliasStatus.UNRECOGNIZED_VALUE : status;
    this.callback.aliasName = aliasAccountProto.aliasName;
    // aliasId is set only when bit 2 of bitField0 is present and is null otherwise; placeInfo
    // likewise needs bit 16, and falls back to the default instance when that bit is set but the
    // field is null.
    this.callback.aliasId =
        (aliasAccountProto.bitField0 & 2) == 2 ? Long.valueOf(aliasAccountProto.aliasId) : null;
    PlaceInfo placeInfo;
    if ((aliasAccountProto.bitField0 & 16) == 16) {
      placeInfo = aliasAccountProto.placeInfo;
      if (placeInfo == null) {
        placeInfo = PlaceInfo.DEFAULT_INSTANCE;
      }
    } else {
      placeInfo = null;
    }
    this.callback.placeDescriptor = placeInfo;
    NetworkError encounteredException;
    switch (this.callback.statusCode) {
      case VALUE_ONE:
        encounteredException = null;
        break;

      case VALUE_FIVE:
        encounteredException = NetworkError.INVALID_GAIA_AUTH_TOKEN;
        break;

      default:
        encounteredException = NetworkError.SINGLE_REQUEST_FATAL_ERROR;
        break;
    }

    // For VALUE_FIVE the auth token tied to the request's two state names is invalidated before
    // the request completes with INVALID_GAIA_AUTH_TOKEN.
    if (encounteredException == NetworkError.INVALID_GAIA_AUTH_TOKEN) {
      fragment.contextProvider.get().invalidateAuthToken(request.cancelRequestStateName,
          request.requestStateName);
    }

    this.callback.complete(encounteredException);
  }
}
