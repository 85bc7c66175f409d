/*
 * Handles the cancel tap on the provider consent screen: logs a consent-cancel click, then
 * finishes the consent activity with result 0, which is Activity.RESULT_CANCELED.
 */
package com.google.android.libraries.deepauth.accountcreation.ui;

import android.view.View;

import com.google.identity.logging.gdi.proto.enums.FlowEvent;

final class ConsentCancelClickListener implements View.OnClickListener {

  private final BbbConsentActivity activity;

  ConsentCancelClickListener(BbbConsentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.eventLogger.logClickEvent(v, BbbConsentActivity.PROVIDER_CONSENT_STATE,
        FlowEvent.EVENT_PROVIDER_CONSENT_CANCEL);
    activity.setResult(0);
    activity.finish();
  }
}
