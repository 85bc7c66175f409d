/*
 * Finishes a forced share refresh started by ProfileLoadRunnable. Both entry points first dismiss
 * the progress dialog if there is one and the activity is still alive. a(Throwable) only shows an
 * update-failed toast. a_ receives a Boolean refresh result. When it is true, the share is looked
 * up again, and either the person is shown or the user is told the sharer stopped sharing; when it
 * is false, the same failure toast as a(Throwable) appears.
 */
package com.google.android.apps.gmm.locationsharing;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.util.a.bj;

final class ShareFutureCallback implements bj {
    private final ShareActions actions;
    /**
     * Null when the activity was finishing or destroyed at refresh time; every dismissal checks
     * for this first.
     */
    private final ProgressDialog progressDialog;
    private final AccountId sharingSource;
    private final PersonId sharerId;
    private final boolean flag;

    ShareFutureCallback(ShareActions actions, ProgressDialog progressDialog, AccountId sharingSource, PersonId sharerId, boolean flag) {
        this.actions = actions;
        this.progressDialog = progressDialog;
        this.sharingSource = sharingSource;
        this.sharerId = sharerId;
        this.flag = flag;
    }

    @Override
    public final void a(Throwable t) {
        // Dismissal is skipped for a null dialog or a finishing or destroyed activity.
        if (!(this.progressDialog == null || this.actions.fragment.isFinishing() || this.actions.fragment.isDestroyed())) {
            this.progressDialog.dismiss();
        }
        ShareActions actions = this.actions;
        ToastBuilder builder = Toast2.newBuilder(actions.toaster);
        builder.text = actions.fragment.getString(R.string.UPDATE_SHARES_OPERATION_FAILED);
        ToastQueue toastQueue = builder.manager.queue;
        Toast2 toast = new Toast2(builder);
        toast.queue.enqueue(toast);
    }

    @Override
    public final void a_(Object savedState) {
        // The result must be a Boolean: any other type throws ClassCastException here, and null
        // throws NullPointerException at booleanValue().
        Boolean refreshed = (Boolean) savedState;
        if (!(this.progressDialog == null || this.actions.fragment.isFinishing() || this.actions.fragment.isDestroyed())) {
            this.progressDialog.dismiss();
        }
        if (refreshed.booleanValue()) {
            // A share still marked for this sharer is stopped before the lookup that decides what
            // to show.
            if (this.actions.profileCache.hasShare(this.sharingSource, this.sharerId)) {
                this.actions.profileCache.stopShare(this.sharingSource, this.sharerId);
            }
            // Example: if the refreshed cache holds no share for the sharer, getShare is null;
            // with flag false a "no longer sharing" toast appears, with flag true nothing is
            // shown.
            if (this.actions.profileCache.getShare(this.sharingSource, this.sharerId) != null) {
                this.actions.controller.showPerson(this.sharerId, this.flag, SharingSource.NOTIFICATION);
            } else if (!this.flag) {
                ShareActions actions = this.actions;
                ToastBuilder builder = Toast2.newBuilder(actions.toaster);
                builder.text = actions.fragment.getString(R.string.NO_LONGER_SHARING_THEIR_LOCATION);
                ToastQueue toastQueue = builder.manager.queue;
                Toast2 toast = new Toast2(builder);
                toast.queue.enqueue(toast);
            }
        } else {
            ShareActions actions2 = this.actions;
            ToastBuilder builder2 = Toast2.newBuilder(actions2.toaster);
            builder2.text = actions2.fragment.getString(R.string.UPDATE_SHARES_OPERATION_FAILED);
            ToastQueue toastQueue2 = builder2.manager.queue;
            Toast2 toast2 = new Toast2(builder2);
            toast2.queue.enqueue(toast2);
        }
    }
}
