/*
 * Reads an Integer from aclFuture through bk.a and shows a toast that depends on it. A result of 1
 * shows a plain failure toast. A result of 2 builds UE3 logging params for EVENT_CODE and shows a
 * toast whose button is wired to ResumeSharingClickListener. It then logs those params through
 * owner.analyticsLogger. Any other value does nothing. The owner LocationSharingActions supplies
 * both the toast manager and the logger. The same params object is logged here and again when the
 * toast button is clicked.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.a.ct;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

final class AclUpdateResultHandler implements Runnable {
    private final LocationSharingActions owner;
    private final cc aclFuture;
    private final AccountId eventBus;

    @Override
    public void run() {
        // The switch unboxes the cast Integer, so a null returned by bk.a throws
        // NullPointerException before any case runs.
        switch ((Integer) bk.a(aclFuture)) {
        case 1: {
            ToastBuilder builder = Toast2.builder(owner.toastManager);
            builder.message = builder.resources.getString(R.string.UPDATE_SHARES_OPERATION_FAILED, new Object[0]);
            ToastQueue queue = builder.manager.queue;
            Toast2 toast = new Toast2(builder);
            toast.presenter.show(toast);
            break;
        }
        case 2: {
            EventCode eventCode = EventCode.EVENT_CODE;

            // Create Ue3 params
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams ueParams = paramsBuilder.build();
            // This check only writes a log message and the params are still used below. Its last
            // condition is false whenever EVENT_CODE is non-null, since clientLeafVe was just set
            // to it.
            if (bf.a(ueParams.serverEi) &&
                    bf.a(ueParams.serverVed) &&
                    ueParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }

            ToastBuilder builder = Toast2.builder(owner.toastManager);
            builder.message = builder.resources.getString(
                    R.string.SHARE_ACL_CANCELLED_BUT_NON_EMPTY_CONTINUED_ACLS_TOAST, new Object[0]);
            // The listener captures this same ueParams and eventBus, so a click logs these params
            // once more and starts sharing for this account.
            ResumeSharingClickListener onClickListener = new ResumeSharingClickListener(owner, ueParams, eventBus);
            String buttonText = builder.resources.getString(R.string.ACTION_MANAGE_LOCATION_SHARING_SETTINGS);
            // The check runs before the add, so the builder holds at most 3 buttons; a fourth add
            // throws IllegalStateException instead of growing the list.
            if (builder.buttons.size() >= 3) {
                throw new IllegalStateException(ct.a("You can only add %s buttons.", 3));
            }
            builder.buttons.add(new ToastButton(buttonText, onClickListener, 0));
            ToastQueue queue = builder.manager.queue;
            Toast2 toast = new Toast2(builder);
            toast.presenter.show(toast);
            // Logging happens only in this case and only after the toast is shown; case 1 logs
            // nothing.
            owner.analyticsLogger.logParams(ueParams);
            break;
        }
        default:
            break;
        }
    }

    AclUpdateResultHandler(LocationSharingActions owner, cc aclFuture, AccountId eventBus) {
        this.owner = owner;
        this.aclFuture = aclFuture;
        this.eventBus = eventBus;
    }
}
