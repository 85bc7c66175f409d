package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.au.proto.ZoneInfo;

/**
 * Callback for external invocation handlers.
 */
public interface HomeScreenCallback {

  /**
   * zoneInfo is never null when called from HomeScreenResponseHandler.
   */
  Runnable showHomeScreen(ZoneInfo zoneInfo);

}
