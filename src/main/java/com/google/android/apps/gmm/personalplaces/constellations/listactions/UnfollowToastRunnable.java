/*
 * Builds and queues the long toast that confirms a list was unfollowed, with an UNDO button whose
 * click runs an UndoClickListener holding the same controller, callback and list.
 * ListActionController.showUnfollowedToast creates it, then runs it inline on the UI thread or
 * passes it to the task runner's executor.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;

final class UnfollowToastRunnable implements Runnable {
    private final ListActionController controller;
    /**
     * Held only so it can be passed to the Undo button; the toast itself never calls it.
     */
    private final AddCompletionListener callback;
    private final PlaceList2 list;

    UnfollowToastRunnable(ListActionController controller, AddCompletionListener callback, PlaceList2 list) {
        this.controller = controller;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void run() {
        ListActionController controller = this.controller;
        AddCompletionListener callback = this.callback;
        PlaceList2 list = this.list;

        ToastManager toastManager = controller.toastProvider.get();
        ToastBuilder toastBuilder = Toast2.newBuilder(toastManager);
        toastBuilder.text = controller.fragment.getString(R.string.LIST_UNFOLLOWED);

        UndoClickListener clickListener = new UndoClickListener(controller, callback, list);
        String buttonText = toastBuilder.context.getString(R.string.UNDO);

        // The builder allows three buttons at most; a fourth would throw IllegalStateException
        // here before the toast is built.
        if (toastBuilder.buttons.size() >= 3) {
            String formatError = ct.a("You can only add %s buttons.", 3);
            throw new IllegalStateException(formatError);
        }
        ToastButton buttonAction = new ToastButton(buttonText, clickListener, 0);
        toastBuilder.buttons.add(buttonAction);

        ToastDuration duration = ToastDuration.LONG;
        if (duration == null) {
            throw new NullPointerException();
        }
        toastBuilder.duration = duration;

        ToastQueue toastQueue = toastBuilder.manager.queue;
        Toast2 toast = new Toast2(toastBuilder);
        toast.queue.enqueue(toast);
    }
}
