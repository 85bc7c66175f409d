package com.google.android.apps.gmm.sharing;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import javax.inject.Inject;

/**
 * Injectable class whose constructor requests the analytics logger without keeping it.
 */
public final class ShareModuleProvider {

  /**
   * Injection must still supply a logger to build this, but nothing keeps it.
   */
  @Inject
  public ShareModuleProvider(AnalyticsLogger analyticsLogger) {}
}
