/*
 * A Runnable that shows a toast through the presenter's toaster with the localized text saying
 * help is not available offline.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastQueue;

final class OfflineHelpToast implements Runnable {
    private final LayersMenuPresenter controller;

    @Override
    public final void run() {
        LayersMenuPresenter layersMenuPresenter = this.controller;
        // The string is resolved when the runnable runs, not when it is created, so the activity
        // must still be usable at that moment.
        String text = layersMenuPresenter.activity.getString(R.string.HELP_NOT_AVAILABLE_OFFLINE);
        ToastBuilder builder = Toast2.builder(layersMenuPresenter.toaster);
        builder.text = text;
        ToastQueue queue = builder.config.queue;
        Toast2 toast = new Toast2(builder);
        toast.manager.show(toast);
    }

    OfflineHelpToast(LayersMenuPresenter controller) {
        this.controller = controller;
    }
}
