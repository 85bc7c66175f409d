package com.google.android.apps.gmm.ugc.tasks.reminders;

/**
 * DELETING hides a reminder through NotDeletingPredicate. DEFAULT, or no entry at all, leaves it
 * shown.
 */
public enum ReminderState {
    DEFAULT,
    DELETING
}
