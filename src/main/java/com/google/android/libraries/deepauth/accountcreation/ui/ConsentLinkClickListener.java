/*
 * Handles the link tap on the provider consent screen by logging a consent-link click and asking
 * the consent activity's presenter to link the account.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class ConsentLinkClickListener implements View.OnClickListener {

  private final BbbConsentActivity activity;

  ConsentLinkClickListener(BbbConsentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.eventLogger.logClickEvent(v, BbbConsentActivity.PROVIDER_CONSENT_STATE,
        FlowEvent.EVENT_PROVIDER_CONSENT_LINK);
    activity.presenter.linkAccount();
  }
}
