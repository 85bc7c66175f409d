/*
 * Card model that asks the user to save a place as a home, work, school or gym shortcut. The
 * constructor scans all personal places once and sets four flags: home and work are matched by
 * place type, school and gym by a name equal to a localized string. The four visibility getters
 * return these flags. Each of the five background getters wraps a different runnable and passes it
 * to runWhenSignedIn, which runs it at once or routes it through the account dialog. getEndText
 * runs onSkip, and both logging getters return fixed event codes.
 */
package com.google.android.apps.gmm.directions.menu;

import android.graphics.Typeface;
import android.support.v4.app.s;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.app.api.AccountState;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.model.ExpandedRouteModel;
import com.google.android.apps.gmm.directions.loader.DirectionsRequester;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceEditor;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PlaceSyncListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.au.proto.RouteRequest4;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterators;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import com.google.maps.api.directions.model.TravelMode;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class PlaceShortcutNudge implements ExpandedRouteModel {
    public final s activity;
    public final AccountState accountState;
    public final ClockProvider eventManager;
    public final DirectionsRequester directionsRequester;
    private final Lazy<AccountManager2> loginProvider;
    private final LoginView loginManager;
    public final Provider<PersonalPlaceEditor> placesProvider;
    public final Runnable onSetHomeDone;
    private final Runnable onSkip;
    /**
     * Supplies the place that SetHomeRunnable saves; that runnable throws NullPointerException if
     * this or its result is null.
     */
    public final ResultCallback<Place> entitySource;
    public final TravelMode travelMode;
    public final Waypoint destination;
    public final List<Waypoint> waypoints;
    public final RouteRequest4 routeRequest;
    /**
     * Returned unchanged by getSubheadline.
     */
    private final String label;

    /**
     * This flag and the three below it are computed once in the constructor and are not recomputed
     * when places change later.
     */
    private final boolean hasHome;

    private final boolean hasWork;

    private final boolean hasSchool;
    private final boolean hasGym;
    /**
     * Created in the constructor and passed to setAlias so that syncing follows the account state.
     */
    public final PlaceSyncListener placesListener;

    @Override
    public final Boolean isRouteVisible() {
        return true;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getRouteIndicator() {
        // Always uses the SHORTCUT_NUDGE code; the validity check only logs an error and the
        // params are still returned.
        EventCode eventCode = EventCode.SHORTCUT_NUDGE;
        ParamsBuilder2 parambuilder = Ue3LoggingParams.builder();
        parambuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = parambuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final DefaultInstanceHolder getStartText() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getEndText() {
        // Calling this getter runs onSkip as a side effect.
        onSkip.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getBadge() {
        // Always uses the SHORTCUT_NUDGE_BADGE code, built the same way as getRouteIndicator.
        EventCode eventCode = EventCode.SHORTCUT_NUDGE_BADGE;
        ParamsBuilder2 parambuilder = Ue3LoggingParams.builder();
        parambuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = parambuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    @Nullable
    public final StringSpec getMiddleIcon() {
        return null;
    }

    @Override
    public final CharSequence getHeadline() {
        // Builds the title in bold and the subtitle unstyled, then combines both through the
        // message string's span builder.
        SpannableHelper helper = new SpannableHelper(this.activity.getResources());
        SpanFormatter box = new SpanBuilder(helper, helper.resources.getString(R.string.DIRECTIONS_LABEL_SHORTCUT_NUDGEBAR_TITLE));
        box.styles.spans.add(new StyleSpan(Typeface.BOLD));

        SpanBuilder box2 = new SpanBuilder(helper, helper.resources.getString(R.string.DIRECTIONS_LABEL_SHORTCUT_NUDGEBAR_SUBTITLE));
        SpanBuilder box3 = new SpanBuilder(helper, helper.resources.getString(R.string.DIRECTIONS_LABEL_SHORTCUT_NUDGEBAR_MESSAGE));

        return box3.format(box, box2).build("%s");
    }

    @Override
    public final Boolean isExpandedVisible() {
        // isExpandedVisible, isCollapsedVisible, isSelectedVisible and isClickable return hasHome,
        // hasWork, hasSchool and hasGym in that order.
        return hasHome;
    }

    @Override
    public final Boolean isCollapsedVisible() {
        return this.hasWork;
    }

    @Override
    public final Boolean isSelectedVisible() {
        return this.hasSchool;
    }

    @Override
    public final Boolean isClickable() {
        return this.hasGym;
    }

    @Override
    public final DefaultInstanceHolder getFirstBackground() {
        // Home is saved by SetHomeRunnable once the user is signed in.
        Runnable setHome = new SetHomeRunnable(this);
        this.runWhenSignedIn(setHome);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondBackground() {
        Runnable setHome = new SetWorkRunnable(this);
        this.runWhenSignedIn(setHome);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getThirdBackground() {
        Runnable setHome = new SetSchoolRunnable(this);
        this.runWhenSignedIn(setHome);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getFourthBackground() {
        // The fourth action runs SaveGymNicknameTask under the same sign-in rule.
        Runnable schoolRunnable = new SaveGymNicknameTask(this);
        this.runWhenSignedIn(schoolRunnable);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getFifthBackground() {
        // The fifth action runs ResolvePlaceRunnable under the same sign-in rule.
        Runnable gymRunnable = new ResolvePlaceRunnable(this);
        this.runWhenSignedIn(gymRunnable);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getSubheadline() {
        return this.label;
    }

    @Override
    @Nullable
    public final StringSpec getEndIcon() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getStartIcon() {
        return null;
    }

    private final void runWhenSignedIn(Runnable runnable) {
        // Resolves the lazy account manager on first use. A signed-out user gets the account
        // dialog, with the runnable wrapped in a RunOnLoginListener instead of being run now.
        if (!this.loginProvider.get().isLoggedIn()) {
            RunOnLoginListener listener = new RunOnLoginListener(runnable);
            this.loginManager.showAccountDialog(listener, null);
        } else {
            runnable.run();
        }
    }

    public PlaceShortcutNudge(s activity, AccountState accountState, ClockProvider eventManager, DirectionsRequester directionsRequester,
                                            Lazy<AccountManager2> loginProvider, LoginView loginManager, Lazy<PersonalPlacesStore> personalPlacesStore, Provider<PersonalPlaceEditor> placesProvider,
                                            Runnable onSetHomeDone, Runnable onSkip,
                                            ResultCallback<Place> entitySource, TravelMode travelMode, Waypoint destination,
                                            List<Waypoint> waypoints, RouteRequest4 routeRequest, String label) {
        this.placesListener = new PlacesListener(this);
        this.activity = activity;
        this.accountState = accountState;
        this.eventManager = eventManager;
        this.directionsRequester = directionsRequester;
        this.loginProvider = loginProvider;
        this.loginManager = loginManager;
        this.placesProvider = placesProvider;
        this.onSetHomeDone = onSetHomeDone;
        this.onSkip = onSkip;
        this.entitySource = entitySource;
        this.travelMode = travelMode;
        this.destination = destination;
        this.waypoints = waypoints;
        this.routeRequest = routeRequest;
        this.label = label;

        // Each flag scans a fresh iterator over the same raw Iterable, and Iterators.indexOf
        // returns -1 when nothing matches.
        Iterable places = personalPlacesStore.get().getAllPlaces();
        // Home and work are found by the place's type field.
        Predicate<PersonalPlace> biHome = (personalPlace) -> personalPlace.type == OptionTypes.HOME;
        this.hasHome = Iterators.indexOf(places.iterator(), biHome) != -1;
        Predicate<PersonalPlace> biWork = (personalPlace) -> personalPlace.type == OptionTypes.WORK;
        this.hasWork = Iterators.indexOf(places.iterator(), biWork) != -1;

        // School and gym are found by an exact, case-sensitive match between the place's name and
        // the localized label, so a place with any other name is not counted.
        Predicate<PersonalPlace> biSchool = (personalPlace) -> activity.getString(R.string.SCHOOL_LOCATION).equals(personalPlace.getName(activity));
        this.hasSchool = Iterators.indexOf(places.iterator(), biSchool) != -1;

        Predicate<PersonalPlace> biGym = (personalPlace) -> activity.getString(R.string.GYM_LOCATION).equals(personalPlace.getName(activity));
        this.hasGym = Iterators.indexOf(places.iterator(), biGym) != -1;
    }
}
