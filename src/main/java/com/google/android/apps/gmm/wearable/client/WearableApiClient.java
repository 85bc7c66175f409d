/*
 * Builds a Google API client for the Wearable API with no-op connection callbacks and calls e() on
 * it. If the helper cannot be created, client stays null, and ClientDataSender and WearableManager
 * check for that before using it.
 */
package com.google.android.apps.gmm.wearable.client;

import android.app.Application;

import com.google.android.apps.gmm.googleapi.client.GoogleApiClientHelper;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.o;

import javax.annotation.Nullable;

public final class WearableApiClient {
  private final r connectionCallbacks = new NoOpConnectionCallbacks();
  private final s connectionFailedListener = new NoOpConnectionFailedListener();

  @Nullable public final p client;

  /**
   * Builds and connects a Wearable API client if one can be created.
   *
   * @param app {@link Application} context for this instance
   */
  public WearableApiClient(Application app) {
    if (app == null) {
      throw new NullPointerException();
    }

    // Stays null unless GoogleApiClientHelper.create returns a helper.
    p client = null;
    GoogleApiClientHelper apiClient = GoogleApiClientHelper.create(app);

    if (apiClient != null) {
      GoogleApiClientHelper apiClient2 =
          apiClient
              .addApi(o.a)
              .addConnectionCallbacks(this.connectionCallbacks)
              .addOnConnectionFailedListener(this.connectionFailedListener);

      // Builds the client only when the helper does not already hold one, and reuses the existing
      // client otherwise.
      if (apiClient2.client == null) {
        apiClient2.client = apiClient2.builder.b();
      }

      client = apiClient2.client;
      client.e();
    }
    this.client = client;
  }
}
