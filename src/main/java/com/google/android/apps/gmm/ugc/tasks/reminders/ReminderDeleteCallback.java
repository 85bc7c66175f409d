/*
 * Receives the outcome of deleting one reminder, identified by its key in the presenter's
 * reminders map. Success removes the reminder from the map. Failure puts its state back to DEFAULT
 * and then retries a pending tracker request. Cancellation does nothing.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.ReminderDeleteListener;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.RequestTracker;
import com.google.au.proto.Contact;

public final class ReminderDeleteCallback implements ReminderDeleteListener {
  private final String reminderId;
  private final ReminderTasksPresenter presenter;

  public ReminderDeleteCallback(ReminderTasksPresenter presenter, String reminderId) {
    this.presenter = presenter;
    this.reminderId = reminderId;
  }

  @Override
  public void onSuccess() {
    final ReminderTasksPresenter presenter = this.presenter;
    final String reminderId = this.reminderId;
    // Only the reminders entry is removed, so the map shrinks by one and no listener is notified
    // here.
    presenter.reminders.remove(reminderId);
  }

  @Override
  public void onFailure(@f.a.a_2 RequestError error) {
    final ReminderTasksPresenter presenter = this.presenter;
    final String reminderId = this.reminderId;
    // Resetting to DEFAULT makes NotDeletingPredicate pass this reminder again. The listener is
    // told only when the reminder is still in the map.
    presenter.stateById.put(reminderId, ReminderState.DEFAULT);
    final Contact reminder = presenter.reminders.get(reminderId);
    if (reminder != null) {
      presenter.listener.onUpdated();
    }
    RequestTracker tracker = presenter.requestTracker;
    // The pending flag is cleared before retry() runs, so a retry is issued at most once per
    // pending request.
    if (tracker.pending) {
      tracker.pending = false;
      tracker.retry();
    }
  }

  @Override
  public void onCancel() {

  }
}
