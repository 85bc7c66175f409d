/*
 * Scheduled by ShareActions on the profile cache's loadFuture(); it makes sure a share from the
 * sharer is known before that person is shown. A supplied profile must be a GAIA person whose id
 * equals the requested account id, and is then passed to profileCache.startSharing. If the cache
 * has no share for the sharer, it shows a progress dialog when the activity is alive and requests
 * a forced refresh, and ShareFutureCallback finishes the job on the supplier's executor. If a
 * share already exists, it is stopped when hasShare reports it. The source's cache is then
 * invalidated, a refresh is requested and the person is shown at once.
 */
package com.google.android.apps.gmm.locationsharing;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class ProfileLoadRunnable implements Runnable {
    private final ShareActions actions;
    private final Optional profile;
    private final String accountId;
    private final AccountId sharingSource;
    private final PersonId sharerId;
    private final boolean flag;

    ProfileLoadRunnable(ShareActions actions, Optional profile, String accountId, AccountId sharingSource, PersonId sharerId, boolean flag) {
        this.actions = actions;
        this.profile = profile;
        this.accountId = accountId;
        this.sharingSource = sharingSource;
        this.sharerId = sharerId;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Stays null when the activity is finishing or destroyed, which is why ShareFutureCallback
        // checks for a null dialog before dismissing.
        ProgressDialog progressDialog = null;
        ShareActions actions = this.actions;
        Optional profile = this.profile;
        String accountId = this.accountId;
        AccountId sharingSource = this.sharingSource;
        PersonId sharerId = this.sharerId;
        boolean flag = this.flag;
        if (profile.isPresent()) {
            PersonId profileId = ((PersonInfo) profile.get()).getPersonId();
            // Only a GAIA id is compared with accountId; a non-GAIA type or a different id fails
            // fast with IllegalStateException before the cache is touched.
            if (profileId.type != AccountType.GAIA) {
                String str = "Trying to get Gaia ID of non-Gaia instance.";
                throw new IllegalStateException(String.valueOf(str));
            } else if (!accountId.equals(profileId.id)) {
                String str2 = "Received profile was for the wrong sharer.";
                throw new IllegalStateException(String.valueOf(str2));
            } else {
                actions.profileCache.startSharing((PersonInfo) profile.get(), (Optional) Optional.absent(), sharingSource);
            }
        }
        if (actions.profileCache.getShare(sharingSource, sharerId) == null) {
            // A dialog is not shown on a finishing or destroyed activity, but the refresh below
            // still goes ahead without one.
            if (!(actions.fragment.isFinishing() || actions.fragment.isDestroyed())) {
                android.support.v4.f.a_2 format = android.support.v4.f.a_2.a();
                String string = actions.fragment.getString(R.string.DATA_LOADING_IN_PROGRESS);
                android.support.v4.f.d_2 format2 = format.b;
                if (string != null) {
                    string = format.a(string, format2, true).toString();
                }
                // The empty title, indeterminate progress and non-cancelable flag mean the dialog
                // stays up until ShareFutureCallback dismisses it.
                progressDialog = ProgressDialog.show(actions.fragment, "", string, true, false);
            }
            LocationShareRefresher locationShareRefresher = actions.dataLoader;
            ThreadType.UI_THREAD.verifyOnThread(true);
            // A null result is rejected before any callback is attached, so ShareFutureCallback is
            // only built for a real request.
            cc future = locationShareRefresher.requestRefresh(sharingSource, true);
            if (future == null) {
                throw new NullPointerException();
            }
            ShareFutureCallback callback = new ShareFutureCallback(actions, progressDialog, sharingSource, sharerId, flag);
            bl listener = new bl(future, callback);
            Executor executor = actions.executorSupplier.getExecutor();
            future.a(listener, executor);
            // Returning here leaves stopping the share and showing the person to
            // ShareFutureCallback once the refresh reports back.
            return;
        }
        if (actions.profileCache.hasShare(sharingSource, sharerId)) {
            actions.profileCache.stopShare(sharingSource, sharerId);
        }
        // Order matters here: the marked share is stopped, the source's cache is invalidated, a
        // refresh is requested, and only then is the person shown.
        actions.profileCache.invalidate(sharingSource);
        ThreadType.UI_THREAD.verifyOnThread(true);
        if (actions.dataLoader.requestRefresh(sharingSource, true) == null) {
            throw new NullPointerException();
        }
        // Uses SharingSource.NOTIFICATION, the same source ShareFutureCallback passes on its path.
        actions.controller.showPerson(sharerId, flag, SharingSource.NOTIFICATION);
    }
}
