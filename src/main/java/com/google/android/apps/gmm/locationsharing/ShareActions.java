/*
 * Entry point and shared context for opening a sharer's location from a share request. startShare
 * optionally records the request, then hands an AccountCheckRunnable to the activity's
 * runWhenIdle. That check, or a later successful sign-in, calls shareAfterAccountCheck. That
 * method either opens the user's own location sharing screen or schedules a ProfileLoadRunnable.
 * The public fields are the state those helper classes read: activity, router, account supplier,
 * login view, profile cache, refresher, toasts, executors and event logger.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.RequestedUsersCache;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.a.ba;
import com.google.common.base.Optional;

public class ShareActions {

    public final BaseFragmentActivity fragment;
    public final LocationSharingRouter controller;
    public final dagger.b_2<AccountManager2> loginProvider;
    public final LoginView loginManager;
    public final SharingActions profileCache;
    public final LocationShareRefresher dataLoader;
    public final ToastManager toaster;
    public final ExecutorProvider executorSupplier;
    public final EventLogger eventLogger;
    /**
     * Used only by startShare, and only when a gaiaId is supplied.
     */
    private final RequestedUsersCache settingsStore;

    public ShareActions(BaseFragmentActivity fragment, LocationSharingRouter controller, RequestedUsersCache settingsStore, dagger.b_2<AccountManager2> loginProvider, LoginView loginManager, SharingActions profileCache, LocationShareRefresher dataLoader, ToastManager toaster, ExecutorProvider executorSupplier, EventLogger eventLogger) {
        this.fragment = fragment;
        this.controller = controller;
        this.loginProvider = loginProvider;
        this.settingsStore = settingsStore;
        this.loginManager = loginManager;
        this.profileCache = profileCache;
        this.dataLoader = dataLoader;
        this.toaster = toaster;
        this.executorSupplier = executorSupplier;
        this.eventLogger = eventLogger;
    }

    /**
     * Compares the selected account id, with any "accountId=" prefix removed, against accountId
     * through ba.a. With no selected account, or a false result from ba.a, it loads the sharer's
     * profile asynchronously. Otherwise it may open the sharing screen for the side menu.
     */
    final void shareAfterAccountCheck(@f.a.a_2 AccountId localAccountId, String accountId, Optional<PersonInfo> profile, boolean fullySync) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // Left null for a placeholder id, which is then what reaches ba.a.
        String currentAccountId = null;
        if (localAccountId != null) {
            String str = localAccountId.id;
            // A selected account whose id is null is an error, not an absent account.
            if (str == null) {
                throw new UnsupportedOperationException();
            } else if (!AccountId.isPlaceholderId(str)) {
                String selectedId = localAccountId.id;
                if (selectedId == null) {
                    throw new UnsupportedOperationException();
                }
                // Example: "accountId=abc" yields "abc", while an id without the prefix is kept
                // whole.
                currentAccountId = !selectedId.startsWith("accountId=") ? selectedId : selectedId.substring(10);
            }
        }
        if (localAccountId == null || !ba.a(currentAccountId, accountId)) {
            // The sharer's PersonId is built from accountId as a GAIA id, which is what the GAIA
            // check in ProfileLoadRunnable expects.
            ProfileLoadRunnable profileCallback = new ProfileLoadRunnable(this, profile, accountId, localAccountId, new PersonId(accountId, AccountType.GAIA), fullySync);
            // The runnable is passed, with the supplier's executor, to the object that
            // loadFuture() returns; this method returns without waiting for it.
            this.profileCache.loadFuture().a(profileCallback, this.executorSupplier.getExecutor());
            return;
        }
        // The sharer is the signed-in account itself: open the location sharing screen instead.
        LocationSharingRouter router = controller;
        SharingSource source = SharingSource.SIDE_MENU;
        // If the feature parameter disables location sharing, nothing is shown at all on this
        // branch.
        if (router.parameters.getEnableFeatureParameters().locationSharingEnabled) {
            BaseFragmentActivity activity = router.activity;
            LocationSharingFragment sharingFragment = LocationSharingFragment.newInstance(null, false, source);
            if (sharingFragment == null) {
                throw new NullPointerException();
            }
            activity.showFragment(sharingFragment, sharingFragment.getFragmentType());
        }
    }

    /**
     * accountId may be null, in which case AccountCheckRunnable proceeds with whatever account is
     * selected instead of asking for sign-in.
     */
    public final void startShare(@f.a.a_2 String accountId, String displayName, Optional<PersonInfo> profile, boolean fullySync, @f.a.a_2 String gaiaId) {
        // The request is written to the settings store only when a gaiaId is given; the share
        // continues either way.
        if (gaiaId != null) {
            this.settingsStore.addRequest(accountId, displayName, gaiaId);
        }
        // The account check is handed to runWhenIdle rather than run inline, so no account or UI
        // work happens within this call.
        this.fragment.runWhenIdle(new AccountCheckRunnable(this, accountId, displayName, profile, fullySync));
    }
}
