/*
 * Holds the injected providers needed to build the directions nudge bar. Each constructor argument
 * is checked for null and stored. Besides the constructor, it has only the static null-check
 * helper.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.navigation.media.api.MediaController2;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import dagger.Lazy;

public final class NudgeBarFactory {

    @f.b.a_2
    public NudgeBarFactory(
            f.b.b_2<DirectionsHistoryStore> directionsStateProvider,
            f.b.b_2<PreferenceStore> sharedPreferencesProvider,
            f.b.b_2<Lazy<RouteOptionsView>> routeOptionsViewProvider,
            f.b.b_2<EventLogger> uiEventProvider,
            f.b.b_2<Lazy<TutorialManager>> tutorialManagerProvider,
            f.b.b_2<CreateDirectionsNudge> nudgeProvider, f.b.b_2<LicensePlateRestrictionTutorial> presenterProvider,
            f.b.b_2<MediaController2> mediaControllerProvider,
            f.b.b_2<Activity> activityProvider) {
        // The indexes 1 to 9 follow the parameter order, so an error message points at the
        // argument that was null.
        this.directionsStateProvider = checkArgumentNotNull(directionsStateProvider, 1);
        this.sharedPreferencesProvider = checkArgumentNotNull(sharedPreferencesProvider, 2);
        // The route-options provider is stored under the name directionsManagerProvider.
        this.directionsManagerProvider = checkArgumentNotNull(routeOptionsViewProvider, 3);
        this.uiEventProvider = checkArgumentNotNull(uiEventProvider, 4);
        this.tutorialManagerProvider = checkArgumentNotNull(tutorialManagerProvider, 5);
        this.nudgeProvider = checkArgumentNotNull(nudgeProvider, 6);
        this.presenterProvider = checkArgumentNotNull(presenterProvider, 7);
        this.mediaControllerProvider = checkArgumentNotNull(mediaControllerProvider, 8);
        this.activityProvider = checkArgumentNotNull(activityProvider, 9);
    }
    public final f.b.b_2<LicensePlateRestrictionTutorial> presenterProvider;
    public final f.b.b_2<DirectionsHistoryStore> directionsStateProvider;
    public final f.b.b_2<MediaController2> mediaControllerProvider;
    public final f.b.b_2<Activity> activityProvider;
    public final f.b.b_2<PreferenceStore> sharedPreferencesProvider;
    public final f.b.b_2<Lazy<RouteOptionsView>> directionsManagerProvider;
    public final f.b.b_2<EventLogger> uiEventProvider;
    public final f.b.b_2<Lazy<TutorialManager>> tutorialManagerProvider;
    public final f.b.b_2<CreateDirectionsNudge> nudgeProvider;

    /**
     * Returns the reference unchanged when it is non-null. A null reference throws a
     * NullPointerException whose message ends with the index; for example, a null third argument
     * produces "...Argument index: 3". The 93 is only the builder's starting capacity, and the
     * builder grows if the message is longer.
     */
    public static <T>
    T checkArgumentNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(argumentIndex)
                            .toString());
        }
        return reference;
    }
}
