/*
 * On each refresh, schedules a new AccessibilityEventSender on the presenter's executor to run on
 * the UI thread after a 200 ms delay. It passes itself so the sender can reach the presenter, and
 * each refresh schedules its own sender.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class AccessibilityAnnouncer implements Refreshable {

  private static final long ACCESSIBILITY_EVENT_SEND_DELAY_MS = 200L;

  AccessibilityAnnouncer(
      LocationSharingPresenter presenter, LocationSharingFragment fragment) {
    this.presenter = presenter;
    this.fragment = fragment;
  }

  @Override
  public final void refresh() {
    presenter.executor.executeDelayed(
           new AccessibilityEventSender(AccessibilityAnnouncer.this, fragment),
        ThreadType.UI_THREAD,
        ACCESSIBILITY_EVENT_SEND_DELAY_MS);
  }

  private final LocationSharingFragment fragment;
  public final LocationSharingPresenter presenter;
}
