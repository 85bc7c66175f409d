/*
 * Describes the AREA_TRAFFIC_WARMUP tutorial as a pending fragment that is forced and aimed at
 * returning visits. It is hidden when the suppressAreaTrafficWarmUp setting is true, and eligible
 * only for signed-out users whom TrafficNotificationManager accepts under the server's upload
 * settings. When shown, it supplies a new AreaTrafficFragment.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.au.proto.UploadSettings;
import com.google.maps.entity.TutorialType;
import javax.inject.Inject;

public final class AreaTrafficWarmupProvider implements PendingFragment {
    private final PreferenceStore preferences;
    private final ServerParameters serverParameters;
    private final AccountManager2 accountManager;
    private final TrafficNotificationManager trafficNotificationManager;

    @Inject
    public AreaTrafficWarmupProvider(PreferenceStore preferences, ServerParameters serverParameters, AccountManager2 navigationService, TrafficNotificationManager trafficNotificationManager) {
        this.preferences = preferences;
        this.serverParameters = serverParameters;
        this.accountManager = navigationService;
        this.trafficNotificationManager = trafficNotificationManager;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.AREA_TRAFFIC_WARMUP;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        // A missing setting reads as false, so the warm-up stays VISIBLE until the suppress flag
        // is stored as true.
        if (this.preferences.getBoolean(SettingKey.suppressAreaTrafficWarmUp, false)) {
            return TutorialVisibility.NONE;
        }
        return TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean isForced() {
        return true;
    }

    @Override
    public final boolean isEligible() {
        // Signed-in users are excluded outright; the traffic eligibility check runs only for
        // signed-out users.
        if (this.accountManager.isSignedIn()) {
            return false;
        }
        TrafficNotificationManager trafficNotificationManager = this.trafficNotificationManager;
        UploadSettings uploadSettings = this.serverParameters.getNotificationsParameters().uploadSettings;
        // Absent upload settings fall back to the proto default instance, so the manager never
        // receives null here.
        if (uploadSettings == null) {
            uploadSettings = UploadSettings.DEFAULT_INSTANCE;
        }
        return trafficNotificationManager.isEligible(uploadSettings);
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_RETURNING;
    }

    @Override
    public final boolean tryShow(TutorialVisibility tutorialVisibility) {
        // Any visibility but REPRESSED, including NONE, lets the show attempt proceed.
        return tutorialVisibility != TutorialVisibility.REPRESSED;
    }

    @Override
    public final FragmentHost getFragment() {
        // Each call creates a fresh fragment, so no fragment state carries over between showings.
        return new AreaTrafficFragment();
    }
}
