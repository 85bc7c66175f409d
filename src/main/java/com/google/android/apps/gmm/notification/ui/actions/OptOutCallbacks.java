/*
 * Handles the two user outcomes of the opt-out sheet. Both outcomes add 2 to the stored shown
 * count and, only while the fragment is resumed, call into the host activity chain. Opting out
 * also disables the notification's group, counts the click in a Clearcut counter keyed by the
 * notification's type id, and shows a long toast. The toast has one action whose
 * ActionClickListener re-enables the group through this object's fragment field.
 */
package com.google.android.apps.gmm.notification.ui.actions;

import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.notification.ui.OptOutListener;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.maps.R;
import com.google.common.a.ct;

/**
 * Callbacks for opt-out.
 */
final class OptOutCallbacks implements OptOutListener {
  /**
   * Public because ActionClickListener reaches the fragment's registry and notification through
   * it.
   */
  public final OptOutFragment fragment;

  OptOutCallbacks(OptOutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismissed() {
    // Adds 2 on top of the 1 added when shown. For example, a stored 1 becomes 3.
    OptOutFragment.incrementShownCount(
        fragment.preferences,
        fragment.notificationItem,
        2);
    if (fragment.resumed) {
      y host = fragment.z_3;
      s baseFragmentActivity = host == null ? null : (s) host.a;
      baseFragmentActivity.a.a.c.c();
    }
  }

  @Override
  public final void onOptOutSelected() {
    // The group is disabled before the count and the toast, so the toast's action can undo it.
    fragment.notificationRegistry.setEnabled(fragment.notificationItem.group, false);
    OptOutFragment.incrementShownCount(
        fragment.preferences,
        fragment.notificationItem,
        2);

    ClearcutCounter counter = (ClearcutCounter) fragment.eventLogger.getMetric(
        NotificationMetrics.NOTIFICATIONS_OPT_OUT_CLICKED_COUNTS);
    int notificationTypeIdValue = fragment.notificationItem.typeId;
    com.google.android.gms.clearcut.i_2 clearcutLogger = counter.counter;
    // When the counter holds no logger, the click is not counted, but the rest of the method still
    // runs.
    if (clearcutLogger != null) {
      clearcutLogger.a(notificationTypeIdValue, 1L);
    }
    if (fragment.resumed) {
      y host = fragment.z_3;
      s baseFragmentActivity = host == null ? null : (s) host.a;
      baseFragmentActivity.a.a.c.c();
      ActionClickListener actionClickListener =
          new ActionClickListener(this);
      com.google.android.libraries.view.toast.c_2 toastBuilder =
          com.google.android.libraries.view.toast.a_2.a(fragment.toastController);
      Object[] objArr = new Object[0];
      // Sets the toast's description text. The action label is read next, from the same resources.
      toastBuilder.h = (toastBuilder.b.getString(R.string.NOTIFICATION_OPT_OUT_ACTIONABLE_TOAST_DESCRIPTION, objArr));
      String actionString = toastBuilder.b.getString(R.string.NOTIFICATION_OPT_OUT_ACTIONABLE_TOAST_ACTION);
      // Throws IllegalStateException once three actions already exist.
      if (toastBuilder.a.size() >= 3) {
        String valueOf = String.valueOf("You can only add %s buttons.");
        throw new IllegalStateException(ct.a(valueOf, 3));
      }
      // The single action pairs the label with ActionClickListener, which re-enables the group on
      // click.
      toastBuilder.a.add(new com.google.android.libraries.view.toast.f_2(actionString, actionClickListener, 0));
      com.google.android.libraries.view.toast.d_2 duration = com.google.android.libraries.view.toast.d_2.LONG;
      if (duration == null) {
        throw new NullPointerException();
      }
      // All builder state, including text, action and duration, must be set before the toast is
      // constructed from the builder below.
      toastBuilder.d = duration;
      com.google.android.libraries.view.toast.q toastQueue = toastBuilder.g.f;
      com.google.android.libraries.view.toast.a_2 toast =
          new com.google.android.libraries.view.toast.a_2(toastBuilder);
      toast.j.a(toast);
    }
  }
}
