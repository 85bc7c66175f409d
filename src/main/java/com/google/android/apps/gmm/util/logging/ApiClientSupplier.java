/*
 * Supplies a new GoogleApiClientHelper, created from the owning logger's context, each time its a
 * method is called.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.common.a.cu;

final class ApiClientSupplier implements cu {
  private final ClearcutEventLogger owner;

  ApiClientSupplier(ClearcutEventLogger owner) {
    this.owner = owner;
  }

  @Override
  public final Object a() {
    return GoogleApiClientHelper.create(owner.context);
  }
}
