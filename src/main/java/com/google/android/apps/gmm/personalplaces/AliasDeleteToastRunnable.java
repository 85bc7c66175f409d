/*
 * Shows an extra-long toast saying that a home, work or nickname alias is being deleted. The toast
 * is skipped once the shared AliasDeleteCallback has its result, so it appears only while the
 * request is still pending.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.maps.proto.OptionTypes;

final class AliasDeleteToastRunnable implements Runnable {

    private final AliasDeleteCallback callback;

    AliasDeleteToastRunnable(AliasDeleteCallback aliasDeleteCallback) {
        this.callback = aliasDeleteCallback;
    }

    @Override
    public final void run() {
        int i2;
        AliasDeleteCallback aliasDeleteCallback = this.callback;
        // The result has already arrived, so a progress message would be stale.
        if (aliasDeleteCallback.resultReceived) {
            return;
        }
        OptionTypes optionTypes = aliasDeleteCallback.aliasType;
        int ordinal = optionTypes.ordinal();
        // Type ordinal 1 picks the home text, 2 the work text and 4 the nickname text; any other
        // ordinal throws IllegalArgumentException.
        if (ordinal == 1) {
            i2 = R.string.HOME_LOCATION_IS_BEING_DELETED;
        } else if (ordinal == 2) {
            i2 = R.string.WORK_LOCATION_IS_BEING_DELETED;
        } else {
            if (ordinal != 4) {
                throw new IllegalArgumentException(String.format("Not expected to be called with aliasType %s", optionTypes));
            }
            i2 = R.string.NICKNAME_IS_BEING_DELETED;
        }
        // The toast goes through the fragment's toast manager, the same one AliasDeleteCallback
        // uses for its result toast.
        ToastBuilder builder = Toast2.builder(aliasDeleteCallback.fragment.toastManager);
        builder.duration = ToastDuration.EXTRA_LONG;
        builder.text = aliasDeleteCallback.fragment.activity.getString(i2);
        ToastQueue queue = builder.manager.queue;
        Toast2 toast = new Toast2(builder);
        toast.queue.show(toast);
    }
}
