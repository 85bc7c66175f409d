/*
 * View model for the here panel, built from an IAmHereState and the fragment that shows it. The
 * constructor fixes everything at once: the selected candidate, the list of other candidates, and
 * a view state mapped from the status ordinal; the getters only read these. The methods returning
 * dk are click handlers. Most of them act only when fragment.isReady, close the fragment with a
 * null result, then hand off to the here manager, feedback or place submission. getItem and
 * getSelectedItem wrap candidates in IamHereCard with this model's damping and dismissible flags.
 */
package com.google.android.apps.gmm.iamhere;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.iamhere.api.HereCardModel;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.views.IamHereViewState;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.environment.ModeConstants;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.EntryPoint;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class IamHereViewModel implements com.google.android.apps.gmm.iamhere.views.IamHereViewModel {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/iamhere/t");
    private final Activity activity;
    private final AccountManager2 dataModel;
    private final Provider<PlaceSubmitter> addPlaceProvider;
    /**
     * Constructor flag z; passed to setActive and to every card this model builds.
     */
    private final boolean damping;
    /**
     * Constructor flag z2; returned by isLoading and isExpanded, and decides whether the selected
     * place is listed or shown on its own.
     */
    private final boolean dismissible;
    private final Provider<FeedbackManager> feedbackProvider;
    private final IamHereFragment2 fragment;
    private final Provider<HereManager> iamHereProvider;
    private final Provider<MyLocationHost> locationProvider;
    private final ServerParameters params;
    @Nullable
    private final HereCandidate place;
    private final Provider<PlacePresenter> placeProvider;
    /**
     * Built in the constructor from the state's candidates; getItem indexes it and getIconSize
     * reports its size.
     */
    private final List<PlaceCandidate> places;
    /**
     * One of the IamHereViewState codes, chosen once in the constructor; the isFocused,
     * isClickable and getText methods all read it.
     */
    private final int state;

    public IamHereViewModel(Activity activity2, AccountManager2 accountManager2, PreferenceStore preferenceStore, Provider<FeedbackManager> provider, Provider<MyLocationHost> provider2, Provider<MyLocationStateController> provider3, Provider<HereManager> provider4, Provider<PlacePresenter> provider5, Provider<PlaceSubmitter> provider6, ServerParameters serverParameters, IamHereFragment2 iamHereFragment2, IAmHereState iAmHereState, boolean z, boolean z2) {
        int i;
        this.activity = activity2;
        this.dataModel = accountManager2;
        this.feedbackProvider = provider;
        this.locationProvider = provider2;
        this.iamHereProvider = provider4;
        this.placeProvider = provider5;
        this.addPlaceProvider = provider6;
        // A null fragment reaches the NullPointerException after the provider fields are set, so
        // no model is built without a fragment.
        if (iamHereFragment2 != null) {
            this.fragment = iamHereFragment2;
            SerializableProto proto = iAmHereState.proto;
            dp parser = (dp) Config.DEFAULT_INSTANCE.a(br.d, null);
            Config defaultConfig = Config.DEFAULT_INSTANCE;
            // Parses the state's proto into a Config, using the default instance's parser with the
            // default as fallback, and passes it to the static setConfig; when the state has no
            // proto, null is passed. Because the call is static, this model holds no copy of the
            // value.
            IAmHereState.setConfig((Config) (proto != null ? proto.parseValue(parser, defaultConfig) : null));
            this.place = iAmHereState.getCandidate();
            this.damping = z;
            this.dismissible = z2;
            this.params = serverParameters;
            ImmutableList.Builder<PlaceCandidate> builder = ImmutableList.builder();
            // When z2 (dismissible) is set, the selected place is left out because getSelectedItem
            // shows it separately. Each kept candidate must be a PlaceCandidate, or the cast
            // throws.
            for (HereCandidate hereCandidate : iAmHereState.candidates) {
                if (!z2 || !hereCandidate.equals(this.place)) {
                    builder.add((PlaceCandidate) hereCandidate);
                }
            }
            this.places = builder.build();
            // For example, ordinal 5 gives CONNECTIVITY_ERROR, which getText turns into the
            // no-connectivity message and isClickable reports as true. An ordinal outside 0 to 7
            // is logged and treated as LOADED.
            switch (iAmHereState.status.ordinal()) {
                case 0:
                    i = IamHereViewState.LOADED;
                    break;
                case 1:
                case 2:
                case 3:
                case 7:
                    i = IamHereViewState.PENDING;
                    break;
                case 4:
                    i = IamHereViewState.REQUEST_ERROR;
                    break;
                case 5:
                    i = IamHereViewState.CONNECTIVITY_ERROR;
                    break;
                case 6:
                    i = IamHereViewState.ACCOUNT_ERROR;
                    break;
                default:
                    i = IamHereViewState.LOADED;
                    Logger.logMessage("Unhandled state: %s", iAmHereState.status);
                    break;
            }
            this.state = i;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Boolean isLoading() {
        return Boolean.valueOf(this.dismissible);
    }

    @Override
    public final Integer getIconSize() {
        // Counts the filtered list: with four candidates, one of them the selected place, and
        // dismissible true, this returns 3.
        return Integer.valueOf(this.places.size());
    }

    @Override
    public final dk getLeadingIcon() {
        IamHereFragment2 iamHereFragment2 = this.fragment;
        // Nothing happens unless the fragment is ready. The fragment closes before setActive
        // receives the two flags and the fragment's logging params.
        if (iamHereFragment2.isReady) {
            iamHereFragment2.closeWithResult(null);
            this.iamHereProvider.get().setActive(this.damping, this.dismissible, this.fragment.getLoggingParams());
        }
        return dk.a;
    }

    @Override
    public final dk getTrailingIcon() {
        IamHereFragment2 iamHereFragment2 = this.fragment;
        if (iamHereFragment2.isReady) {
            iamHereFragment2.closeWithResult(null);
            // The feedback screen opens only after the fragment has closed.
            this.feedbackProvider.get().show();
        }
        return dk.a;
    }

    @Override
    public final dk getPrimaryAction() {
        // Unlike the other handlers, this dismisses without checking isReady.
        this.fragment.dismiss();
        return dk.a;
    }

    @Override
    public final dk getSecondaryAction() {
        MyLocationHost locationHost = this.locationProvider.get();
        this.locationProvider.get().getPriority();
        // Asks the location host to refresh, with no readiness check and without closing the
        // fragment.
        locationHost.refresh();
        return dk.a;
    }

    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(this.dismissible);
    }

    @Override
    public final Boolean isFocused() {
        boolean z;
        // True only for LOADED, which includes the fallback for unhandled status ordinals.
        if (this.state == IamHereViewState.LOADED) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Boolean isClickable() {
        boolean z;
        // True for any of the three error states, and false for LOADED and PENDING.
        if (this.state == IamHereViewState.REQUEST_ERROR || this.state == IamHereViewState.CONNECTIVITY_ERROR) {
            z = true;
        } else {
            z = false;
        }
        if (z || this.state == IamHereViewState.ACCOUNT_ERROR) {
            return true;
        }
        return false;
    }

    @Override
    public final dk getBackground() {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment.isReady) {
            // Passes null to showCard, where IamHereCard passes its own data, before closing the
            // fragment.
            baseFragment.showCard(null);
            this.fragment.closeWithResult(null);
        }
        return dk.a;
    }

    @Override
    public final String getText() {
        int i;
        // The account, connectivity and request errors each get their own message; LOADED and
        // PENDING fall through to UNKNOWN_ERROR.
        if (this.state == IamHereViewState.ACCOUNT_ERROR) {
            i = R.string.DATA_REQUEST_ERROR_GAIA;
        } else if (this.state == IamHereViewState.CONNECTIVITY_ERROR) {
            i = R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY;
        } else if (this.state == IamHereViewState.REQUEST_ERROR) {
            i = R.string.DATA_REQUEST_ERROR;
        } else {
            i = R.string.UNKNOWN_ERROR;
        }
        return this.activity.getString(i);
    }

    @Override
    public final dk getHint() {
        LatLng2 latLng;
        if (this.fragment.isReady) {
            this.fragment.closeWithResult(null);
            WorldPoint worldPoint = new WorldPoint();
            if (this.locationProvider.get().getTutorial().getOverlay().getLocation(worldPoint)) {
                // Inverse Mercator projection of the point's y, converted to degrees.
                double mercatorAngle;
                latLng = new LatLng2(((mercatorAngle = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09))
                        + -0.7853981633974483) + mercatorAngle) * 57.29577951308232, WorldPoint.xToLongitude(worldPoint.x));
            } else {
                // When the overlay gives no location, the submission is still made, with a null
                // position.
                latLng = null;
            }
            // Only the blue-dot-menu entry point and the position are filled in, and true is
            // passed to setLoading.
            this.addPlaceProvider.get().setLoading(new PlaceSubmission(EntryPoint.BLUE_DOT_MENU, "", "", latLng, "", "", "", ""), true);
        }
        return dk.a;
    }

    @Override
    public final Boolean isError() {
        boolean z;
        Activity activity2 = this.activity;
        if (ModeConstants.debugMode == null) {
            // The debug flag is read from this activity only on the first call and cached in the
            // static field; later calls reuse it.
            ModeConstants.debugMode = ModeConstants.forActivity(activity2).debugMode;
        }
        // In debug mode this is always false. Otherwise it is true when either the location
        // parameter h or the compass calibration parameter c is set.
        if (!ModeConstants.debugMode) {
            if (this.params.getLocationParameters().h || this.params.getCompassCalibrationParameters().c) {
                z = true;
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        }
        return Boolean.valueOf(false);
    }

    @Override
    public final HereCardModel getItem(int i) {
        // i indexes the filtered list, so valid values run from 0 to getIconSize() minus 1; any
        // other value makes the list lookup throw.
        return new IamHereCard(this.dataModel, this.iamHereProvider, this.placeProvider, this.places.get(i), this.fragment, this.damping, this.dismissible);
    }

    @Override
    @Nullable
    public final HereCardModel getSelectedItem() {
        // A null place fails the instanceof check, so this returns null when there is no selection
        // or when dismissible is false.
        if (this.dismissible && (this.place instanceof PlaceCandidate)) {
            return new IamHereCard(this.dataModel, this.iamHereProvider, this.placeProvider, this.place, this.fragment, this.damping, this.dismissible);
        }
        return null;
    }
}
