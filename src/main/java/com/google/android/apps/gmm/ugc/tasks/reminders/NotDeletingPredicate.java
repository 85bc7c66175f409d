/*
 * Filter that passes a Contact unless the presenter's stateById marks its email DELETING. A
 * contact with no state entry passes, because DELETING.equals(null) is false.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.au.proto.Contact;
import com.google.common.a.bi;

public final class NotDeletingPredicate implements bi{
  private final ReminderTasksPresenter presenter;
  @Override
  public final boolean a(Object input) {
    return !ReminderState.DELETING.equals(presenter.stateById.get(((Contact) (input)).email));
  }
  public NotDeletingPredicate(ReminderTasksPresenter presenter) {
    this.presenter = presenter;
  }
}
