/*
 * Hands the response's transit hint to a SocialPlanningCallback and returns the Runnable it gives
 * back. No flag is checked and nothing is thrown here; a missing hint is replaced by its default
 * instance, so the callback never receives null.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.au.proto.NavigationResponse;
import com.google.au.proto.TransitHint;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;

/** Handle to response for social planning. */
public final class SocialPlanningResponseHandler implements ExternalIntentHandler {

  private final SocialPlanningCallback callback;

  public SocialPlanningResponseHandler(SocialPlanningCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_SOCIAL_PLANNING;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent) {
    TransitHint socialPanelInfo = intent.transitHint;
    if (socialPanelInfo == null) {
      socialPanelInfo = TransitHint.DEFAULT_INSTANCE;
    }

    return callback.showSocialPlanning(socialPanelInfo);
  }
}
