/*
 * Holds the injected settings for app indexing: the Application, the covering backend that turns
 * an area into bounding segments, and the factory for index actions. It also fixes the rule for
 * building a voice-biasing model entry's URL.
 */
package com.google.android.apps.gmm.offline.appindex;

import android.app.Application;

import com.google.android.apps.gmm.offline.backends.CoveringBackend;
import com.google.android.libraries.gcoreclient.appindexing.api.BuilderFactory;
import com.google.common.h.c_2;

import javax.inject.Inject;

/**
 *  Contains (dependency-injectable) configuration values relevant to this feature.
 */
public class AppModule {
  public static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/offline/appindex/g");

  public final Application application;

  public final CoveringBackend offlineBackend;

  public final BuilderFactory appIndexClient;

  @Inject
  public AppModule(
      Application application,
      CoveringBackend offlineBackend,
      BuilderFactory appIndexClient) {

    this.application = application;
    this.offlineBackend = offlineBackend;
    this.appIndexClient = appIndexClient;
  }

  /**
   * The key is appended unescaped to a fixed prefix. DocumentChunkRequest and UrlChunkRequest both
   * use this, so a key maps to the same URL when it is added and when it is removed.
   */
  public static String voiceBiasingModelUrl(String entityKey) {
    return "https://www.google.com/maps/offline/voice-biasing-model/indexed/" + entityKey;
  }
}
