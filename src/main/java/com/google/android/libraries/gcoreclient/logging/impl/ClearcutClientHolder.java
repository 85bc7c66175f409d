/*
 * Stateless LogResult that also serves as a GmsApiProvider, handing out the static field a of the
 * clearcut b_2 class as its Api.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.common.api.impl.GmsApiProvider;
import com.google.android.libraries.gcoreclient.logging.LogResult;

public final class ClearcutClientHolder implements LogResult<Object>, GmsApiProvider<Object> {

  ClearcutClientHolder() {}

  @Override
  public final com.google.android.gms.common.api.a_2 getApi() {
    return com.google.android.gms.clearcut.b_2.a;
  }
}
