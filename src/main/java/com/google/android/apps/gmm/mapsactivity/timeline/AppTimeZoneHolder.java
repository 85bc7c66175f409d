package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Application;

import org.b.a.w;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the application and a provider for the current {@link w}.
 */
public final class AppTimeZoneHolder {

  public final Application application;
  /**
   * Kept as a provider so the value is read when it is used rather than fixed at construction.
   */
  public final Provider<w> timeZoneProvider;

  @Inject
  public AppTimeZoneHolder(Application application, Provider<w> timeZoneProvider) {
    this.application = application;
    this.timeZoneProvider = timeZoneProvider;
  }
}
