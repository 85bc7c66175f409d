/*
 * Handles the result of a LOCATION_HISTORY_DIALOG activity request for one account, kept by name.
 * When a result arrives it injects its three transient collaborators from the activity's
 * LocationHistoryDialogComponent, checks each for null, and schedules a LocationHistoryFixTask on
 * the background pool. The result code and intent are not consulted, so any result starts the
 * task.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public class LocationHistoryFixDialog implements ActivityResultHandler {

    public static final com.google.common.h.c_2 pageTag =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/settings/b");
    /**
     * Only the account's raw id is kept, not the AccountId; the task turns it back into an account
     * later.
     */
    public final String accountName;
    /**
     * These three fields are transient, so Java serialization leaves them out; onResult injects
     * them again on every call before reading them.
     */
    @f.a.a_2
    @f.b.a_2
    public transient AccountManager2 accountManager;
    @f.a.a_2
    @f.b.a_2
    public transient LocationSharingSettingsManager locationHistoryCallback;
    @f.a.a_2
    @f.b.a_2
    public transient ExecutorProvider backgroundExecutor;

    LocationHistoryFixDialog(AccountId account) {
        String rawId = account.rawId;
        // An AccountId whose rawId is null is refused with UnsupportedOperationException.
        if (rawId == null) {
            throw new UnsupportedOperationException();
        }
        this.accountName = rawId;
    }

    @Override
    public final ActivityRequestType getRequestType() {
        return ActivityRequestType.LOCATION_HISTORY_DIALOG;
    }

    @Override
    public final void onResult(Activity activity, int resultCode, Intent data) {
        // Injection must come first, since it is what sets the fields read next; any one still
        // null throws NullPointerException before work is scheduled.
        ComponentFinder.findComponent(LocationHistoryDialogComponent.class, activity).inject(this);
        AccountManager2 accountManager2 = this.accountManager;
        if (accountManager2 == null) {
            throw new NullPointerException();
        }
        ExecutorProvider executorProvider = this.backgroundExecutor;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        LocationSharingSettingsManager locationSharingSettingsManager = this.locationHistoryCallback;
        if (locationSharingSettingsManager == null) {
            throw new NullPointerException();
        }
        // The task receives the checked dependencies directly instead of reading the dialog's
        // fields again later.
        executorProvider.execute(
                new LocationHistoryFixTask(this, accountManager2, executorProvider, locationSharingSettingsManager),
                ThreadType.BACKGROUND_THREADPOOL
        );
    }
}
