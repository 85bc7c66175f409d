/*
 * Opens the timeline through the handler's listener when login succeeds. A failed login leaves the
 * timeline unopened.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import com.google.android.apps.gmm.login.api.LoginListener;

final class TimelineLoginCallback implements LoginListener {

  private final TimelineIntentHandler handler;

  TimelineLoginCallback(TimelineIntentHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onSuccess() {
    handler.timelineAccount.openTimeline();
  }

  @Override
  public void onFailure() {}
}
