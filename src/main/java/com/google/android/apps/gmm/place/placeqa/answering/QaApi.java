package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.RouteRequest2;
import javax.annotation.Nullable;

/**
 * Callbacks used by {@link AnswerSubmitter}.
 */
public interface QaApi {

  /**
   * Builds the question request from the given one, which may be null.
   */
  RouteRequest2 buildRequest(@Nullable RouteRequest2 old);

  /**
   * Handles the given error; {@code ok} resends the request and {@code backup} clears the
   * submitting flag.
   */
  void sendRequest(RequestError err, Runnable ok, Runnable backup);

  /**
   * Shows the result of a submission.
   */
  void showStatus(Route route);
}
