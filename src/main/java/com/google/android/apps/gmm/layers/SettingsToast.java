/*
 * A Runnable that shows a toast through the presenter's toaster. The toast has a caller-supplied
 * message and one Settings button whose click is handled by a DismissClickListener for the same
 * presenter.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastQueue;

final class SettingsToast implements Runnable {
    private final LayersMenuPresenter controller;
    private final String message;

    SettingsToast(LayersMenuPresenter controller, String message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public final void run() {
        LayersMenuPresenter layersMenuPresenter = this.controller;
        String message = this.message;
        ToastBuilder builder = Toast2.builder(layersMenuPresenter.toaster);
        builder.text = message;
        DismissClickListener listener = new DismissClickListener(layersMenuPresenter);
        // The button label is resolved from the builder's context, not from the presenter's
        // activity.
        String label = builder.context.getString(R.string.SETTINGS);
        // Enforces the builder's limit of three buttons; a fourth add throws
        // IllegalStateException.
        if (builder.buttons.size() >= 3) {
            String s = com.google.common.a.ct.a("You can only add %s buttons.", 3);
            throw new IllegalStateException(s);
        }
        builder.buttons.add(new ToastButton(label, listener, 0));
        ToastQueue queue = builder.config.queue;
        Toast2 toast = new Toast2(builder);
        toast.manager.show(toast);
    }
}
