/*
 * Returns a static Api object as the key for this consent API, and also serves as its
 * ConsentApiOptions marker.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.gms.common.api.Api;
import com.google.android.libraries.gcoreclient.common.api.result.ApiKeyProvider;
import com.google.android.libraries.gcoreclient.udc.ConsentApiOptions;

public final class ConsentApiClientKey implements ApiKeyProvider<Object>, ConsentApiOptions<Object> {
  @Override
  public Api<com.google.android.gms.udc.d_2> getApiKey() {
    return com.google.android.gms.udc.c_2.a;
  }
}
