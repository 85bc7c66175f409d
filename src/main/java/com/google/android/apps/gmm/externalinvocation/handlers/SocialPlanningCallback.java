package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.au.proto.TransitHint;

/** Interface for social planning callback. */
public interface SocialPlanningCallback {

  /**
   * The handler passes the default instance rather than null.
   */
  Runnable showSocialPlanning(TransitHint vanSocialPanelInfo);
}
