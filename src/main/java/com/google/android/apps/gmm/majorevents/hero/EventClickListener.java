/*
 * Click handler that ignores the clicked view and asks the parent page's lazily obtained event
 * actions to open the event reference of whatever event the parent holds at click time.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.view.View;

final class EventClickListener implements View.OnClickListener {

  private final MajorEventPage parent;

  EventClickListener(
      MajorEventPage parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View unused) {
    parent.eventActions.get().open(parent.event.eventProto.eventReference);
  }
}
