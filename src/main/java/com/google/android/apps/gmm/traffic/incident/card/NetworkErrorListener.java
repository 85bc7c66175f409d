/*
 * Receives the RPC result and updates the card's state. Success and failure both go through
 * handleNetworkError, and a null error code stands for success. Nothing happens unless the card's
 * feature gate is enabled and the card is attached.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import android.text.TextUtils;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;

import javax.annotation.Nullable;

/**
 * Receives network results and updates the card.
 */
final class NetworkErrorListener implements RpcCallback {
  private final TrafficIncidentCard presenter;

  NetworkErrorListener(TrafficIncidentCard card) {
    this.presenter = card;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    handleNetworkError(requestError.errorCode);
  }

  private void handleNetworkError(@Nullable NetworkError netError) {
    // This gate means a result that arrives after the card is detached, or while the feature is
    // off, leaves the card untouched.
    if (presenter.featureGate.isEnabled() && presenter.isAttached()) {
      if (netError != null) {
        // A failure clears every feedback selection so the user can choose again. The card's
        // message callback is told only when it is set and the string is non-empty.
        presenter.feedbackSent = false;
        presenter.helpfulSelected = false;
        presenter.notHelpfulSelected = false;
        presenter.unsureSelected = false;
        CurvularViews.unbind(presenter);

        String message = presenter.context.getString(R.string.NETWORK_UNAVAILABLE);
        if (message != null && !TextUtils.isEmpty(message)) {
          MessageCallback callback = presenter.callback;
          if (callback != null) {
            callback.onMessage(message);
          }
        }
      } else {
        // Reached on success, and also on a failure whose errorCode is null.
        presenter.showFeedback = true;
        CurvularViews.unbind(presenter);
      }
    }
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object obj) {
    handleNetworkError(null);
  }
}
