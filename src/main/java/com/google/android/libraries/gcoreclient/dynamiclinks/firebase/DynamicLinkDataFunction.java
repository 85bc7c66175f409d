/*
 * Stateless converter, shared through INSTANCE, that wraps each Firebase link result in
 * PendingDynamicLinkData. A null result maps to null, and input of any other type fails the cast.
 */
package com.google.android.libraries.gcoreclient.dynamiclinks.firebase;

import com.google.common.a.ao;

final class DynamicLinkDataFunction implements ao {

  public static final ao INSTANCE = new DynamicLinkDataFunction();

  private DynamicLinkDataFunction() {}

  @Override
  public Object a(Object input) {
    com.google.firebase.b.b_2 data = (com.google.firebase.b.b_2) input;
    return data != null ? new PendingDynamicLinkData(data) : null;
  }
}
