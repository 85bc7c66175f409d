/*
 * Takes an Integer from updateFuture via bk.a and shows the update-shares-failed toast only when
 * it equals 0. Every other value is ignored, with nothing shown or logged.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

final class SharesOperationFailedToast implements Runnable {
    private final LocationSharingActions owner;
    private final cc updateFuture;

    @Override
    public void run() {
        // The switch unboxes the cast value, so a null result from bk.a throws
        // NullPointerException.
        switch ((Integer) bk.a(updateFuture)) {
        case 0:
            // The toast is rebuilt from the owner's toast manager on each run, so repeated runs
            // reading 0 each show one toast.
            ToastBuilder builder = Toast2.builder(owner.toastManager);
            builder.message = builder.resources.getString(R.string.UPDATE_SHARES_OPERATION_FAILED, new Object[0]);
            ToastQueue queue = builder.manager.queue;
            Toast2 toast = new Toast2(builder);
            toast.presenter.show(toast);
            return;
        }
    }

    SharesOperationFailedToast(LocationSharingActions owner, cc updateFuture) {
        this.owner = owner;
        this.updateFuture = updateFuture;
    }
}
