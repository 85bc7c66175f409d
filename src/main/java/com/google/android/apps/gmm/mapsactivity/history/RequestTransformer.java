package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;

/**
 * Transforms a request before it is sent.
 */
public interface RequestTransformer<Request extends df> {
  /**
   * Called once per send, right before the RPC. The result is what goes out and what onResponse
   * reports.
   */
  Request transform(Request request);
}
