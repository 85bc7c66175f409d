/*
 * Builds and queues the long toast that confirms a list was followed, with one button labelled
 * from LIST_VIEW_ALL whose click runs an AddToListClickListener bound to the same
 * ListActionController. ListActionController.showFollowedToast creates it, then runs it at once on
 * the UI thread or hands it to the task runner's executor.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;

final class FollowedToastRunnable implements Runnable {
    private final ListActionController controller;

    FollowedToastRunnable(ListActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ListActionController controller = this.controller;
        ToastManager toastManager = controller.toastProvider.get();
        ToastBuilder toastBuilder = Toast2.newBuilder(toastManager);
        toastBuilder.text = controller.fragment.getString(R.string.LIST_FOLLOWED);

        AddToListClickListener clickListener = new AddToListClickListener(controller);
        String buttonText = toastBuilder.context.getString(R.string.LIST_VIEW_ALL);

        // The builder holds at most three buttons; adding one when three are already present
        // throws IllegalStateException instead.
        if (toastBuilder.buttons.size() >= 3) {
            String format = ct.a("You can only add %s buttons.", 3);
            throw new IllegalStateException(format);
        }
        ToastButton buttonAction = new ToastButton(buttonText, clickListener, 0);
        toastBuilder.buttons.add(buttonAction);

        ToastDuration duration = ToastDuration.LONG;
        if (duration == null) {
            throw new NullPointerException();
        }
        toastBuilder.duration = duration;

        ToastQueue toastQueue = toastBuilder.manager.queue;
        // The toast is made from the finished builder, so the text, the button and the duration
        // must all be set before this line.
        Toast2 toast = new Toast2(toastBuilder);
        toast.queue.enqueue(toast);
    }
}
