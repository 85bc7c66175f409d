/*
 * Applies a save result to the header on the UI thread. Result code 1 sets the busy state from
 * showRating. When showRating is true it also queues a long toast with the rating feedback text,
 * plus a write review button when the place's details lack bit 2. Code 2 shows an error toast,
 * other nonzero codes do nothing, and 0 throws NullPointerException. For every nonzero code the
 * callbacks, when present, are hidden and refreshed.
 */
package com.google.android.apps.gmm.localstream.header;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.util.ShowToastRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;

final class RatingFeedbackRunnable implements Runnable {
  private final RatingFeedback owner;
  private final int resultCode;
  private final Activity activity;

  @Override
  public final void run() {
    RatingFeedback owner = this.owner;
    int resultCode = this.resultCode;
    Activity activity = this.activity;
    if (resultCode == 0) {
      throw new NullPointerException();
    }

    // Cases are shifted by one: case 0 is result code 1 and case 1 is code 2.
    switch (resultCode - 1) {
      case 0:
        // Both fields are marked nullable in RatingFeedback; if either is missing the success
        // handling is skipped, but the final hide still runs when callbacks exist.
        if (owner.callbacks != null && owner.parent != null) {
          owner.callbacks.setBusy(owner.showRating);
          if (owner.showRating) {
            // Dagger's Lazy returns the same instance on each get(), so the window manager set
            // here applies to the manager given to the builder below.
            ToastManager toast = owner.parent.toastProvider.get();
            WindowManager windowManager = activity.getWindowManager();
            toast.windowManager = windowManager;
            toast.useWindowManager = true;
            ToastBuilder builder =
                Toast2.builder(owner.parent.toastProvider.get());
            Object[] args = new Object[0];
            String string = builder.resources.getString(R.string.LOCALSTREAM_RECOMMENDATION_RATING_FEEDBACK, args);
            builder.message = string;
            ToastDuration duration = ToastDuration.LONG;
            if (duration == null) {
              throw new NullPointerException();
            }
            builder.duration = duration;

            Place first = owner.review.get();
            // The button is added only when the place is known and bit 2 of its details bitField0
            // is clear.
            if (first != null && (first.getDetails().bitField0 & 2) != 2) {
              View.OnClickListener listener = new WriteReviewClickListener(owner);
              String string2 = builder.resources.getString(R.string.WRITE_REVIEW_FOR_PLACE);
              int i = builder.buttons.size();
              if (i >= 3) {
                String string3 = ct.a("You can only add %s buttons.", 3);
                throw new IllegalStateException(string3);
              }
              builder.buttons.add(new ToastButton(string2, listener, 0));
            }
            ToastQueue queue = builder.manager.queue;
            Toast2 toast2 = new Toast2(builder);
            toast2.dispatcher.enqueue(toast2);
          }
        }

        break;
      case 1: {
        String string = activity.getString(R.string.VISITS_ERROR_SAVING_USER_ACTION);
        Runnable runnable = new ShowToastRunnable(activity, string, 1);
        activity.runOnUiThread(runnable);

        break;
      }
      default:
        break;
    }

    // Runs for every nonzero code, unknown ones included, undoing the setVisible(true) from
    // PositiveClickListener.
    ActionCallbacks callbacks = owner.callbacks;
    if (callbacks != null) {
      callbacks.setVisible(false);
      owner.callbacks.refresh();
    }
  }

  RatingFeedbackRunnable(RatingFeedback owner, int resultCode, Activity activity) {
    this.owner = owner;
    this.resultCode = resultCode;
    this.activity = activity;
  }
}
