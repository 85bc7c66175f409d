/*
 * Bundles the injected client registry, client builder and Application as final fields, plus a
 * mutable indexClient.
 */
package com.google.android.apps.gmm.offline.appindex;

import android.app.Application;

import com.google.android.libraries.gcoreclient.config.ClientBuilder;
import com.google.android.libraries.gcoreclient.config.ClientRegistry;
import com.google.android.libraries.gcoreclient.config.support.TaskClient;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds the App Indexing dependencies.
 */
public class AppIndexingDeps {

  @Inject
  public AppIndexingDeps(
      ClientRegistry clientBuilder, ClientBuilder clientCallbacks, Application application) {
    this.clientBuilder = clientBuilder;
    this.clientCallbacks = clientCallbacks;
    this.application = application;
  }

  /**
   * The constructor does not set this, so it stays null until something assigns it.
   */
  @Nullable public TaskClient indexClient;

  public final ClientRegistry clientBuilder;
  public final ClientBuilder clientCallbacks;
  public final Application application;
}
