package com.google.android.libraries.deepauth;

import android.view.View;

import com.google.logging.deepauth.proto.events.types.EventType;

/** A {@link View.OnClickListener} that logs a click on the consent link and passes it on. */
final class ConsentLinkClickListener implements View.OnClickListener {

  private final ConsentActivity activity;

  ConsentLinkClickListener(ConsentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The click is logged before the handler runs, so it is recorded even if the handler throws.
    activity.eventLogger.logEvent(
        view, ConsentActivity.loggingContext, EventType.EVENT_PROVIDER_CONSENT_LINK);
    activity.consentLinkHandler.onConsentLinkClicked();
  }
}
