/*
 * Receives the outcome of a painted-region request: the painted region on success, or a request
 * error.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;

/**
 * A callback for PaintedRegions.
 */
public interface RequestCallback {

  void onResult(PaintedRegion responseBody);

  void onError(RequestError error);
}
