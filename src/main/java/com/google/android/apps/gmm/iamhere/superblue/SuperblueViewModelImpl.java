/*
 * Backs the prompt screen. Each click handler dismisses or updates the hosting fragment, then
 * calls a collaborator such as the here manager, location host, feedback manager or place
 * presenter, and returns dk.a. Account name, email and sign-in state come from the AccountState
 * passed in, while the avatar reads the current account from the login provider on each call. The
 * two feature flags are read once in the constructor, so an existing instance does not see later
 * parameter changes.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import android.support.v4.app.y;

import com.google.android.apps.gmm.analytics.InteractionEvent;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.login.SignInRequest;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ModeType;
import com.google.common.base.Optional;

public final class SuperblueViewModelImpl implements SuperblueViewModel {
    private final MyLocationHost myLocationController;
    private final ParkingLocationController parkingLocationController;
    private final FeedbackManager feedbackManager;
    private final HereManager iamHereManager;
    private final PlacePresenter placeNavigator;
    private final PreferenceStore preferences;
    /**
     * Kept as a provider and resolved on each use, so every call asks whatever AccountManager2 the
     * provider returns at that moment.
     */
    private final f.b.b_2<AccountManager2> loginProvider;
    private final ClockProvider navigationController;
    private final EventLogger interactionLogger;
    private final boolean locationSharingEnabled;
    private final boolean iamHereFeatureEnabled;
    private final IamHereFragment fragment;
    private final AccountState accountState;

    /**
     * serviceHolder and serverParameters are read here only to set the two flags; neither is kept.
     */
    public SuperblueViewModelImpl(MyLocationHost myLocationHost, ParkingLocationController parkingLocation, FeedbackManager feedbackManager, HereManager hereManager, PlacePresenter placePresenter, PreferenceStore preferenceStore, f.b.b_2<AccountManager2> provider, ClockProvider clockProvider, EventLogger eventLogger, ServerParameters serverParameters, ServiceHolder serviceHolder, IamHereFragment iamHereFragment, AccountState accountState2) {
        myLocationController = myLocationHost;
        parkingLocationController = parkingLocation;
        this.feedbackManager = feedbackManager;
        iamHereManager = hereManager;
        placeNavigator = placePresenter;
        preferences = preferenceStore;
        loginProvider = provider;
        navigationController = clockProvider;
        interactionLogger = eventLogger;
        locationSharingEnabled = serviceHolder.networkService.getLocationSharingParameters().enableLocationSharing;
        iamHereFeatureEnabled = serverParameters.getEnableFeatureParameters().iamHereFeatures;
        fragment = iamHereFragment;
        accountState = accountState2;
    }

    @Override
    public dk handleBack() {
        // The back stack is popped only while the fragment is resumed; otherwise nothing happens,
        // and dk.a is still returned.
        if (fragment.resumed) {
            // Pops the back stack of the hosting activity.
            y host = fragment.z_3;
            (host != null ? (android.support.v4.app.s) host.a : null).a.a.c.d();
        }
        return dk.a;
    }

    @Override
    public ImageModel getAvatar() {
        // With no current account the ImageModel gets a null name, and the blue avatar drawable is
        // passed as well.
        AccountId account = loginProvider.a().getCurrentAccount();
        String str = account != null ? account.displayName : null;
        return new ImageModel(str, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP, R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    @Override
    public Boolean isSignedIn() {
        // Signed in here means the AccountState carries a place; an absent Optional reports false.
        return Boolean.valueOf(accountState.getAccount().isPresent());
    }

    @Override
    public String getAccountName() {
        return accountState.getDisplayName();
    }

    @Override
    public String getAccountEmail() {
        return accountState.getEmail();
    }

    @Override
    public dk onNotNowClicked() {
        // Not now closes the screen and clears the here manager, whereas Skip below only clears it
        // and leaves the fragment in place.
        fragment.dismissFragment();
        iamHereManager.clear();
        return dk.a;
    }

    @Override
    public dk onSkipClicked() {
        iamHereManager.clear();
        return dk.a;
    }

    @Override
    public dk onOptOutClicked() {
        // Opt-out marks the fragment to delay showing again before dismissing it, and does not
        // clear the here manager.
        fragment.shouldDelayShow = true;
        fragment.dismissFragment();
        return dk.a;
    }

    @Override
    public dk onDontShowAgain() {
        fragment.dismissFragment();
        // The preference is written only when the key is syncable. For a non-syncable key nothing
        // is stored, but the parking controller is still enabled.
        SettingKey key = SettingKey.hs;
        if (key.isSyncable()) {
            // apply() saves in the background, so the handler returns without waiting for the
            // write.
            preferences.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
        }
        parkingLocationController.setEnabled(true);
        return dk.a;
    }

    @Override
    public dk enableLocation() {
        fragment.dismissFragment();
        myLocationController.getPriority();
        myLocationController.refresh();
        return dk.a;
    }

    @Override
    public dk onFeedbackClicked() {
        fragment.dismissFragment();
        feedbackManager.show();
        return dk.a;
    }

    @Override
    public dk onLearnMoreClicked() {
        // When the fragment has no activity, nothing is shown.
        BaseFragmentActivity baseFragmentActivity = ((BaseFragment) fragment).activity;
        if (baseFragmentActivity != null) {
            // If isSigningIn reports true, the page opens at once. Otherwise a sign-in request is
            // shown first, and its callback opens the same page only when signedIn is true.
            if (loginProvider.a().isSigningIn()) {
                UrlFragment create = UrlFragment.create("https://aboutme.google.com", "local");
                baseFragmentActivity.showFragment(create, create.getFragmentTag());
            } else {
                // The callback uses the activity it is handed, not the baseFragmentActivity
                // captured here.
                SignInRequest create2 = SignInRequest.create(navigationController, (activity, signedIn) -> {
                    if (signedIn) {
                        UrlFragment create = UrlFragment.create("https://aboutme.google.com", "local");
                        activity.showFragment(create, create.getFragmentTag());
                    }
                });
                baseFragmentActivity.showFragment(create2, create2.getFragmentTag());
            }
        }
        return dk.a;
    }

    @Override
    public dk onShowPlaceCard() {
        // Without a place, nothing is logged or opened.
        Optional<Place> account = accountState.getAccount();
        if (account.isPresent()) {
            Place place = account.get();
            interactionLogger.logEvent(InteractionEvent.create(ModeType.TYPE_BICYCLE, place, true));
            PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
            params.resultCallback = new ResultCallback<>(null, place, true, true);
            params.fullscreen = true;
            params.sheetAction = SheetState.FULLY_EXPANDED;
            params.promoted = true;
            placeNavigator.showPageAnimated(params, true, null);
        }
        return dk.a;
    }

    @Override
    public Boolean isFeatureEnabled() {
        return Boolean.valueOf(iamHereFeatureEnabled);
    }

    @Override
    public Boolean isLocationSharingEnabled() {
        return Boolean.valueOf(locationSharingEnabled);
    }

    @Override
    public Boolean isIamHereEnabled() {
        // Read fresh from the here manager on each call, unlike the two flags above.
        return Boolean.valueOf(iamHereManager.isShowing());
    }
}
