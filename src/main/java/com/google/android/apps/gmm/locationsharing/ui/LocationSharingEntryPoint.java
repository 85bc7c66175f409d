/*
 * Decides how location sharing starts for a given account. startLocationSharing first calls
 * handleConsentRedirect; when the history options carry bit 1, that method opens their URL and the
 * flow stops. Otherwise a null account leads to a login prompt. A non-null account either gets a
 * CreateSharesFragment added or, when that server flag is off, goes through the launcher's sharing
 * flow. ServerParameters is read on every call, so a flag change takes effect on the next call.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.net.Uri;
import android.support.v4.app.be;

import com.google.android.apps.gmm.cache.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFactory;
import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFragment;
import com.google.android.apps.gmm.locationsharing.ui.editshares.EditSharesFactory;
import com.google.android.apps.gmm.login.LoginPrompt;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.au.proto.HistoryOptions;

public final class LocationSharingEntryPoint {
    public final LocationSharingLauncher intentLauncher;
    public final ServerParameters configProvider;
    public final BaseFragmentActivity fragmentManager;
    public final EventLogger eventLogger;

    /**
     * eventBus may be null; the null case is handled by showing the login prompt instead of
     * starting anything.
     */
    public void startLocationSharing(@f.a.a_2 AccountId eventBus) {
        // The redirect check comes before the account check, so a redirect happens even when no
        // account is given.
        if (handleConsentRedirect()) {
            return;
        }

        if (eventBus != null) {
            if (configProvider.getLocationSharingParameters().createSharesEnabled) {
                CreateSharesFragment fragment = new CreateSharesFragment();
                android.support.v4.app.z manager = fragmentManager.a.a.c;
                String tag = CreateSharesFragment.TAG;
                fragment.c = false;
                fragment.d = true;
                be transaction = manager.a();
                transaction.a(fragment, tag);
                transaction.c();
            } else {
                LocationSharingLauncher launcher = intentLauncher;
                // The sharing flow starts only when showPlayServicesErrorIfNeeded returns false;
                // otherwise the call ends with nothing started here.
                if (!launcher.showPlayServicesErrorIfNeeded()) {
                    launcher.sharingFlow.start(eventBus, null, launcher.context, launcher.source, null, true);
                }
            }
        } else {
            // A new LocationSharingLoginListener is created on each call and handed to the prompt,
            // which is then shown through the activity.
            LoginPrompt loginPrompt = LoginPrompt.create(eventLogger, new LocationSharingLoginListener(),
                    R.string.LOCATION_SHARING_LOGIN_PROMPT_TITLE, R.string.LOCATION_SHARING_LOGIN_PROMPT_BODY);
            fragmentManager.showFragment(loginPrompt, loginPrompt.getFragmentType());
        }
    }

    /**
     * Returns true whenever bit 0 of bitField0 is set, even if no URL gets launched. Callers then
     * stop regardless. For example, bitField0 = 3 gives 3 & 1 = 1, so the method returns true;
     * bitField0 = 2 gives 0, so it returns false.
     */
    boolean handleConsentRedirect() {
        HistoryOptions historyOptions = configProvider.getLocationSharingParameters().historyOptions;
        if (historyOptions == null) {
            // Substituting DEFAULT_INSTANCE for absent options means the bit test below never
            // reads from null.
            historyOptions = HistoryOptions.DEFAULT_INSTANCE;
        }
        if ((historyOptions.bitField0 & 1) != 0) {
            Uri url = Uri.parse(historyOptions.url);
            ActivityLauncher activityLauncher = new ActivityLauncher(fragmentManager);
            if (url != null) {
                activityLauncher.launch(new UriViewRunnable(activityLauncher, url), url.toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Injected constructor; it stores the four collaborators that the methods above read.
     */
    @f.b.a_2
    public LocationSharingEntryPoint(LocationSharingLauncher intentLauncher, ServerParameters configProvider,
            BaseFragmentActivity fragmentManager, EventLogger eventLogger, CreateSharesFactory createSharesFactory,
            EditSharesFactory editSharesFactory) {
        this.intentLauncher = intentLauncher;
        this.configProvider = configProvider;
        this.fragmentManager = fragmentManager;
        this.eventLogger = eventLogger;
    }
}
