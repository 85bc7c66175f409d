/*
 * Wrapper that holds one UpdateRequest in a public final field set once at construction.
 */
package com.google.android.apps.gmm.offline.update;

final class RequestHolder  {

  public final com.google.android.apps.gmm.offline.api.model.UpdateRequest request;

  public RequestHolder(com.google.android.apps.gmm.offline.api.model.UpdateRequest request) {
    this.request = request;
  }
}
