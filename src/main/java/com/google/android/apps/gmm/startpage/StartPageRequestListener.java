package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.responses.proto.RouteResponse;

/**
 * Listener for the outcome of a single start page request.
 */
interface StartPageRequestListener {

  /** Called when the associated request has completed, successfully or with an error. */
  void onResponse(@f.a.a_2 RouteResponse response, boolean isFirstStartPageObserver,
      @f.a.a_2 NetworkError error);

  /** Called when a request is cancelled. */
  void onCancelled();
}
