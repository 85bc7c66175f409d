package com.google.android.libraries.gcoreclient.common.api;

import android.content.Context;

/** Collects the APIs a client connects to, then builds the client. */
public interface ApiClientBuilder {
  ApiClientBuilder setContext(Context context);

  ApiClientBuilder addApi(Api<?> api);

  ApiClient build();
}
