/*
 * Converts the merge-segments RPC outcome into the FutureCallback<q> given to TravelRequester. A
 * payload case of 2 holds action choices and always fails: a choice of a matching type gives
 * DirectionsNetworkException, and otherwise the result is DirectionsParseException. Payload case 1
 * passes its payload on, and failed calls other than cancellations become
 * DirectionsRequestException.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.ag.q;
import com.google.android.apps.gmm.directions.api.DirectionsNetworkException;
import com.google.android.apps.gmm.directions.api.DirectionsParseException;
import com.google.android.apps.gmm.directions.api.DirectionsRequestException;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.fuel.ActionChoice;
import com.google.maps.fuel.ActionChoiceType;
import com.google.maps.fuel.ActionChoices;
import com.google.maps.fuel.ActionPayload;

final class TravelRequesterCallback implements RpcCallback {
  private final FutureCallback<q> callback;

  TravelRequesterCallback(FutureCallback<q> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    ActionPayload responseBody = (ActionPayload) response;
    int payloadCase = responseBody.payloadCase;
    if (payloadCase == 2) {
      ActionChoices actionChoices =
          payloadCase == 2
              ? (ActionChoices) responseBody.payload
              : ActionChoices.DEFAULT_INSTANCE;
      RuntimeException error = null;
      // The first matching choice ends the scan, and an empty choice list goes straight to
      // DirectionsParseException. A choice type of 0 is replaced with TYPE_ONE before the switch.
      for (ActionChoice availableChoice : actionChoices.choices) {
        int choiceType = ActionChoiceType.forNumber(availableChoice.choiceType);

        if (choiceType == 0) {
          choiceType = ActionChoiceType.TYPE_ONE;
        }

        // Switches on the zero-based ordinal of the choice type; other ordinals keep scanning.
        switch (choiceType - 1) {
          // For example, a choice type of 3 gives 3 - 1 = 2 and matches, while a type of 1 gives 0
          // and falls to default. Any type from 2 to 8 matches.
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
            error = new DirectionsNetworkException();
            break;
          default:
            continue;
        }
        break;
      }

      if (error == null) {
        error = new DirectionsParseException();
      }

      callback.onFailure(error);
    } else {
      // Any payload case other than 1 or 2 succeeds with q.a instead of failing.
      q result =
          payloadCase == 1 ? (q) responseBody.payload : q.a;
      callback.onSuccess(result);
    }
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // Errors equal to RequestError.CANCELED never reach the callback. Every other error is
    // reported as a DirectionsRequestException with no error details attached.
    if (!error.equals(RequestError.CANCELED)) {
      error.toString();
      callback.onFailure(new DirectionsRequestException());
    }
  }
}
