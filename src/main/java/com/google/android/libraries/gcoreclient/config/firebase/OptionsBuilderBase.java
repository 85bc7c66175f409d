/*
 * Collects Firebase option values through chained setters into one builder object that
 * OptionsBuilder later reads. Two setters reject null or empty input with
 * IllegalArgumentException; the other three store whatever they get, including null.
 */
package com.google.android.libraries.gcoreclient.config.firebase;

import android.text.TextUtils;

import com.google.android.libraries.gcoreclient.config.ClientSettings;
import com.google.firebase.h_2;

abstract class OptionsBuilderBase implements ClientSettings {
  /**
   * Each setter overwrites one field, so if a setter is called twice only the last value is kept.
   */
  public final h_2 optionsBuilder = new h_2();

  @Override
  public final ClientSettings setPrimaryAccount(String applicationId) {
    if (TextUtils.isEmpty(applicationId)) {
      throw new IllegalArgumentException("ApplicationId must be set.");
    }
    // Stored in field b, which OptionsBuilder passes as the first FirebaseOptions argument.
    optionsBuilder.b = applicationId;
    return this;
  }

  @Override
  public final ClientSettings setServerUrl(String apiKey) {
    if (TextUtils.isEmpty(apiKey)) {
      throw new IllegalArgumentException("ApiKey must be set.");
    }
    // Stored in field a, which becomes the second FirebaseOptions argument.
    optionsBuilder.a = apiKey;
    return this;
  }

  @Override
  public final ClientSettings setApiKey(String dataBaseUrl) {
    // Stored in field c, which becomes the third argument; there is no check here.
    optionsBuilder.c = dataBaseUrl;
    return this;
  }

  @Override
  public final ClientSettings setTokenScope(String str) {
    optionsBuilder.d = str;
    return this;
  }

  @Override
  public final ClientSettings setLocale(String gcmSenderId) {
    optionsBuilder.e = gcmSenderId;
    return this;
  }
}
