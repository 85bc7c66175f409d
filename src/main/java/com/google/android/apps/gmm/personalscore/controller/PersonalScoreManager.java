/*
 * Drives personal score setup for a place. updateState reads the place's PersonalScoreState and
 * either finishes at once or starts an asynchronous step. Finishing at once means checking the
 * place, showing a toast or logging, then setting state to IDLE. The asynchronous steps read the
 * location settings or wait for login. They continue in UdcResponseCallback,
 * SettingsLoginListener, SettingsCheckCallback and LocationHistoryDialogListener, which use this
 * object's executor, state and settings access. The flow ends when one of them calls exit() on
 * state or sets it to IDLE.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ag.api.ActivityCategory;
import com.google.android.apps.gmm.ag.api.ActivityConfig;
import com.google.android.apps.gmm.ag.api.SettingsClient;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreState;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.gms.udc.UdcCacheResponse;
import com.google.android.gms.udc.UdcCacheResponse$UdcSetting;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.c.en;
import com.google.common.h.c_2;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.bx;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.entity.ColorScheme;
import com.google.maps.entity.MapRegion;
import com.google.maps.entity.MapRegionBuilder;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PersonalScoreManager {
    /**
     * The two settings fetchUdcSettings reads. SETTING_IDS holds the same two categories by id,
     * for the requestSettings calls in the callbacks.
     */
    private static final en<ActivityCategory> RELEVANT_SETTINGS = en.a(ActivityCategory.LOCATION_HISTORY, ActivityCategory.LOCATION_REPORTING);
    public static final int[] SETTING_IDS = {ActivityCategory.LOCATION_HISTORY.id, ActivityCategory.LOCATION_REPORTING.id};
    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/personalscore/c/a");
    /**
     * Activity that ToastRunnable uses as the toast context.
     */
    public final BaseFragmentActivity fragment;
    /**
     * Gives the PersonalScoreController that updateState queries; being Lazy, it is only obtained
     * on the first get().
     */
    public final Lazy<PersonalScoreController> stateProvider;
    public final ActivityConfig consentSettings;
    public final Executor executor;
    public final EventLogger eventLogger;
    private final ActivityHelper activityHelper;
    private final SettingsClient settingsClient;
    /**
     * Current step of the setup flow. It starts at IDLE, and updateState and the callbacks all
     * read and reassign this one field.
     */
    public ManagerState state;

    @Inject
    public PersonalScoreManager(BaseFragmentActivity baseFragmentActivity, Lazy<PersonalScoreController> lazy, SettingsClient settingsClient, ActivityConfig activityConfig, ActivityHelper activityHelper, Executor executor, EventLogger eventLogger) {
        this.fragment = baseFragmentActivity;
        this.stateProvider = lazy;
        this.settingsClient = settingsClient;
        this.consentSettings = activityConfig;
        this.activityHelper = activityHelper;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.state = ManagerState.IDLE;
    }

    /**
     * Returns the settings future for RELEVANT_SETTINGS. When activityHelper is null or
     * FeatureChecker rejects its activity, it returns a new bx without calling settingsClient.
     * Callers attach listeners to whichever is returned.
     */
    public final ListenableFuture<UdcCacheResponse> fetchUdcSettings() {
        ActivityHelper activityHelper = this.activityHelper;
        return activityHelper == null || !FeatureChecker.isAvailable(activityHelper.activity)
                ? new bx<>()
                : this.settingsClient.fetchSettings(RELEVANT_SETTINGS);
    }

    /**
     * Reads the place from resultCallback and acts on its PersonalScoreState. A non-null
     * managerState is stored first. Branches that start asynchronous work leave it in place for
     * the callbacks to exit() later; the synchronous branches overwrite it with IDLE.
     */
    public final void updateState(ResultCallback<Place> resultCallback, @Nullable ManagerState managerState) {
        PersonalScoreState state;
        Place place = resultCallback.get();
        if (place != null) {
            state = this.stateProvider.get().getState(place);
        } else {
            // With no place loaded the state is NOT_PRESENT, which ends in the generic error
            // toast.
            state = PersonalScoreState.NOT_PRESENT;
        }
        if (managerState != null) {
            this.state = managerState;
        }
        switch (state) {
            case FORBIDDEN_PLACE:
                // No break: after marking the place with TYPE_THREE it falls through to
                // LOW_CONFIDENCE, so it also calls checkPlace and goes IDLE.
                setPlaceStatus(resultCallback, ColorScheme.TYPE_THREE);
            case LOW_CONFIDENCE:
                this.stateProvider.get().checkPlace(resultCallback);
                this.state = ManagerState.IDLE;
                break;
            case NOT_ENOUGH_DATA:
                // Falls through to ONBOARDING_NOT_STARTED after turning the feature off, so
                // checkPlace runs too.
                this.stateProvider.get().setEnabled(false);
            case ONBOARDING_NOT_STARTED:
                this.stateProvider.get().checkPlace(resultCallback);
                this.state = ManagerState.IDLE;
                break;
            case UPDATING:
            case ONBOARDING_PARTIALLY_COMPLETE:
                // These two states are logged as invalid here and only reset the flow.
                Logger.log("(personal-score): Reached invalid state: %s", state.toString());
                this.state = ManagerState.IDLE;
                break;
            case GOOD_STATE:
                // Starts the given step, then the flow returns to IDLE.
                managerState.enter();
                this.state = ManagerState.IDLE;
                break;
            case UNSUPPORTED_USER:
                this.executor.execute(new ToastRunnable(this, R.string.PERSONAL_SCORE_UNSUPPORTED_USER_MESSAGE));
                this.state = ManagerState.IDLE;
                break;
            case LOCATION_HISTORY_OFF:
                // State is left as set above. UdcResponseCallback either marks the place or
                // requests the settings, and ExceptionHandlingCallback resets to IDLE on failure.
                ListenableFuture fetchUdcSettings = fetchUdcSettings();
                fetchUdcSettings.addListener(new bl(fetchUdcSettings, new ExceptionHandlingCallback(this, new UdcResponseCallback(this, resultCallback))), ax.INSTANCE);
                break;
            case NOT_LOGGED_IN:
                // State stays set until SettingsLoginListener receives the login outcome.
                this.stateProvider.get().addLoginListener(new SettingsLoginListener(this));
                break;
            case NOT_PRESENT:
            case CLIENT_ERROR:
                this.executor.execute(new ToastRunnable(this, R.string.GENERIC_ERROR_MESSAGE));
                this.state = ManagerState.IDLE;
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first entry of a whose b is 3, otherwise true; an empty a also gives
     * true.
     */
    static boolean areSettingsEnabled(UdcCacheResponse udcCacheResponse) {
        for (UdcCacheResponse$UdcSetting udcSetting : udcCacheResponse.a) {
            if (udcSetting.b == 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rewrites the held place with changed RouteDetails. It copies the parsed details and their
     * stopTimes region into builders and sets maxValue to n - 1 (n = 3 stores 2). It sets the 2
     * bit and clears the 1 bit of minValue, zeroes weight, and stores the region back. It then
     * sets the 1 bit of elevationLoss and passes the rebuilt place to resultCallback.set. Throws
     * NullPointerException when the callback holds no place or n is 0.
     */
    public static void setPlaceStatus(ResultCallback<Place> resultCallback, int n) {
        Place place = resultCallback.get();
        if (place == null) {
            throw new NullPointerException();
        }
        RouteDetails routeDetails = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        com.google.ag.bl builder = (com.google.ag.bl) routeDetails.a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, routeDetails);
        RouteDetailsBuilder routeDetailsBuilder = (RouteDetailsBuilder) builder;
        bk stopTimes = routeDetails.stopTimes;
        // Details without stopTimes start from MapRegion.DEFAULT_INSTANCE.
        if (stopTimes == null) {
            stopTimes = MapRegion.DEFAULT_INSTANCE;
        }
        com.google.ag.bl regionBuilder = (com.google.ag.bl) stopTimes.a(br.e, null);
        regionBuilder.G();
        bk regionInstance = regionBuilder.b_3;
        ds.a.a(regionInstance.getClass()).b(regionInstance, stopTimes);
        MapRegionBuilder mapRegionBuilder = (MapRegionBuilder) regionBuilder;
        mapRegionBuilder.G();
        MapRegion mapRegion = (MapRegion) mapRegionBuilder.b_3;
        if (n == 0) {
            throw new NullPointerException();
        }
        mapRegion.minValue |= 2;
        mapRegion.maxValue = n - 1;
        mapRegionBuilder.G();
        MapRegion mapRegion2 = (MapRegion) mapRegionBuilder.b_3;
        mapRegion2.minValue &= ~1;
        mapRegion2.weight = 0.0f;
        routeDetailsBuilder.G();
        RouteDetails routeDetails2 = (RouteDetails) routeDetailsBuilder.b_3;
        routeDetails2.stopTimes = (MapRegion) mapRegionBuilder.L();
        routeDetails2.elevationLoss |= 1;
        RouteDetails updatedDetails = (RouteDetails) routeDetailsBuilder.L();
        resultCallback.set(place.toBuilder().applyEntity(updatedDetails).build());
    }
}
