package com.google.android.libraries.gcoreclient.common.api;

import android.content.Context;

/** Starts a new ApiClientBuilder for the given context. */
public interface ApiClientBuilderFactory {
  ApiClientBuilder create(Context context);
}
