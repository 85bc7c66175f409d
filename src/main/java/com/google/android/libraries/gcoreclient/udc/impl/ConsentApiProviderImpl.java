/*
 * Hands out a fresh DefaultConsentApi on every call; nothing is cached.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.libraries.gcoreclient.udc.ConsentApi;
import com.google.android.libraries.gcoreclient.udc.ConsentApiProvider;

public final class ConsentApiProviderImpl implements ConsentApiProvider {
  @Override
  public ConsentApi getConsentApi() {
    return new DefaultConsentApi();
  }
}
