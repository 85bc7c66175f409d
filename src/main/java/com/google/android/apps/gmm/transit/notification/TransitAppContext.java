package com.google.android.apps.gmm.transit.notification;

/**
 * Holds the application context for transit code.
 */
public final class TransitAppContext {

  public final android.content.Context context;

  @javax.inject.Inject public TransitAppContext(android.app.Application application) {
    // Stores the Application itself, so the context outlives any Activity.
    this.context = application;
  }
}
