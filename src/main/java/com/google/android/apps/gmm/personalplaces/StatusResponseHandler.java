/*
 * Turns a notes RPC reply into a status code and texts on the PersonalNotesRequest, then completes
 * it with the matching NetworkError. A transport failure completes it with the request error's
 * networkError instead.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.requests.PersonalNotesRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteModeEnum;
import com.google.au.proto.RouteProto;

/**
 * Callback to handle the status response from the mobile RPC. This class operates on the state
 * captured in the originating request.
 */
final class StatusResponseHandler implements RpcCallback {

  private final PersonalNotesRequest state;

  StatusResponseHandler(PersonalNotesRequest state) {
    this.state = state;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    this.state.complete(error.networkError);
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    RouteProto routeProto = (RouteProto) response;
    if (routeProto != null) {
      RouteModeEnum statusCode;
      // Bit 1 of kind guards count: an unknown count becomes UNRECOGNIZED_VALUE, and a missing bit
      // or a null response gives VALUE_THREE. A null response leaves both texts untouched.
      if ((routeProto.kind & 1) == 1) {
        statusCode = RouteModeEnum.forNumber(routeProto.count);
        if (statusCode == null) {
          statusCode = RouteModeEnum.UNRECOGNIZED_VALUE;
        }
      } else {
        statusCode = RouteModeEnum.VALUE_THREE;
      }
      this.state.statusCode = statusCode;
      // Each text is copied only when its bit is set, 4 for description and 2 for title, and set
      // to null otherwise; kind 5 keeps the description and clears the title.
      this.state.secondaryText =
          ((routeProto.kind & 4) == 4) ? routeProto.description : null;
      this.state.primaryText = ((routeProto.kind & 2) == 2) ? routeProto.title : null;
    } else {
      this.state.statusCode = RouteModeEnum.VALUE_THREE;
    }

    NetworkError encounteredException;
    // Only VALUE_ONE completes without an error; VALUE_THREE maps to HTTP_UNKNOWN_STATUS_CODE and
    // every other value, including UNRECOGNIZED_VALUE, to HTTP_BAD_REQUEST.
    switch (this.state.statusCode) {
      case VALUE_ONE:
        encounteredException = null;
        break;

      case VALUE_THREE:
        encounteredException = NetworkError.HTTP_UNKNOWN_STATUS_CODE;
        break;

      default:
        encounteredException = NetworkError.HTTP_BAD_REQUEST;
        break;
    }

    this.state.complete(encounteredException);
  }
}
