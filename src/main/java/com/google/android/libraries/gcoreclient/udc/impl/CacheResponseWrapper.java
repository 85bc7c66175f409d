/*
 * Exposes a cached response as a ResultHolder. It builds a new StatusResult from the response on
 * every getResult call, without caching it.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.android.libraries.gcoreclient.common.result.StatusResult;

final class CacheResponseWrapper implements ResultHolder {
  private final com.google.android.gms.udc.h_2 response;

  CacheResponseWrapper(com.google.android.gms.udc.h_2 response) {
    this.response = response;
  }

  @Override
  public Result getResult() {
    return new StatusResult(response.a());
  }
}
