package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;

/**
 * This listener gets notified about the requests of a {@link RequestQueue}.
 */
public interface RequestListener<Request extends df, Response extends df,
    Metadata> {


  /**
   * Notifies the listener that the request failed or was dropped without a response.
   *
   * @param request the request that got no response
   */
  void onRequest(Request request);

  /**
   * Notifies the listener that the server has responded to a request.
   *
   * @param request the request sent to the server
   * @param response the response received from the server
   */
  void onResponse(Request request, Response response);

  /**
   * Notifies the listener with the metadata of a request when it is enqueued.
   *
   * @param metadata metadata for the request
   */
  void onMetadata(Metadata metadata);
}
