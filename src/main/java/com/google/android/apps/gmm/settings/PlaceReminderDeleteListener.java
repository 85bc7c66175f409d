/*
 * Deletes one place reminder when its remove action fires. It takes the preference off the
 * fragment's screen, marks the reminder DELETING in the presenter, submits a
 * DELETE_UGC_TASK_PLACE_REMINDER request with a ReminderDeleteCallback, and passes the id to the
 * fragment's task request sink. The reminder's email field serves as the id in each of these
 * steps.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.google.android.apps.gmm.ugc.tasks.nearby.api.RequestTracker;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.TaskRequest;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.TaskRequestType;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderDeleteCallback;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderState;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTasksPresenter;
import com.google.au.proto.Contact;

final class PlaceReminderDeleteListener implements Preference.OnPreferenceChangeListener {

  private final PlaceReminderListFragment fragment;
  private final Contact reminder;

  @Override
  public final boolean onPreferenceChange(Preference preference, Object obj) {
    PlaceReminderListFragment placeReminderListFragment = this.fragment;
    Contact reminder = this.reminder;
    PreferenceScreen screen = placeReminderListFragment.b.f;
    // With no screen nothing is removed or requested, and returning false rejects the change.
    if (screen == null) {
      return false;
    }
    // The row is removed at once, without waiting for the request to finish.
    screen.b(preference);
    android.support.v7.preference.s hierarchyListener = screen.w;
    if (hierarchyListener != null) {
      hierarchyListener.b();
    }
    ReminderTasksPresenter reminderPresenter = placeReminderListFragment.presenter;
    String reminderId = reminder.email;
    // Marked before the request is submitted, so the state is set before the callback can run.
    reminderPresenter.stateById.put(reminderId, ReminderState.DELETING);
    RequestTracker requestTracker = reminderPresenter.requestTracker;
    requestTracker
      .submit(new TaskRequest(TaskRequestType.DELETE_UGC_TASK_PLACE_REMINDER,
          reminderId, new ReminderDeleteCallback(reminderPresenter, reminderId)));
    placeReminderListFragment.taskRequestSink.loadTaskId((reminder.email));

    return true;
  }

  PlaceReminderDeleteListener(PlaceReminderListFragment fragment, Contact reminder) {
    this.fragment = fragment;
    this.reminder = reminder;
  }
}
