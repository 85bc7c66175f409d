/*
 * Shows My Maps for a maps-engine-map invocation by passing response.fareInfo as the request and
 * response.timeZone as the response to MyMapsCallback. Each one is replaced by its default
 * instance when null.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.au.proto.Config3;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.Update3;

/**
 * Handler for my maps E.I. invocations.
 */
public final class MyMapsResponseHandler implements ExternalInvocationHandler {

  private final MyMapsCallback callback;

  public MyMapsResponseHandler(MyMapsCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_MAPS_ENGINE_MAP;
  }

  @Override
  public Runnable createRunnable(
      @f.a.a_2 Intent intent, NavigationResponse response)
      throws ExternalInvocationException {
    // Both bits must be set: for example 0x20 alone fails, while 0x20020 passes.
    if ((response.distanceMeters & 0x20) != 0x20
          || ((response.distanceMeters & 0x20000) != 0x20000)) {
      throw new ExternalInvocationException("No My Maps request / response.");
    }

    return callback.showMyMaps(
        (response.fareInfo == null) ? Config3.DEFAULT_INSTANCE : response.fareInfo,
        (response.timeZone == null) ? Update3.DEFAULT_INSTANCE : response.timeZone);
  }
}
