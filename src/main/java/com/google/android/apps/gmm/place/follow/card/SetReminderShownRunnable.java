package com.google.android.apps.gmm.place.follow.card;

/**
 * Used to set 'reminder' state of the toast and gate the 'eligibility' state on following list
 * readability.
 */
final class SetReminderShownRunnable implements Runnable {
  // The toast that will receive the eligibility result.
  private final PrivacyReminderToast toast;

  // Whether the reminder should be eligible for display to the user, also the reminder state.
  private final boolean reminderShown;

  SetReminderShownRunnable(PrivacyReminderToast toast, boolean reminderShown) {
    this.toast = toast;
    this.reminderShown = reminderShown;
  }

  @Override
  public final void run() {
    // Until this runs, the toast keeps reminderShown false and its reminder stays at NONE.
    toast.reminderShown = reminderShown;
  }
}
