/*
 * Checked exception that carries a StatusCode, both embedded in its message through %s and exposed
 * as a public final field for catch sites.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.maps.common.entity.StatusCode;

public final class FollowControllerOperationException extends Exception {
  public final StatusCode statusCode;

  public FollowControllerOperationException(StatusCode statusCode) {
    super(String.format("FollowControllerOperationException with status code %s", statusCode));
    this.statusCode = statusCode;
  }
}
