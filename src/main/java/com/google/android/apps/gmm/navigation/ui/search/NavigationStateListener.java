/*
 * Updates the fragment's search card when a navigation target event arrives. SearchCardFragment
 * registers this listener for NavigationTarget events with its FragmentHolder as the payload, and
 * handleEvent is run on the UI thread. The handler reads the reroute state and either calls the
 * fragment's u_3.c() or rewrites the text, icon and guidanceView of the fragment's cardModel.
 * Those three values come from the step at the selected route index.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import android.content.Context;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverCardModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverTextStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.apps.gmm.navigation.ui.search.impl.SearchViewModelImpl;
import com.google.android.apps.gmm.navigation.ui.styles.StyleResolver;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;
import com.google.maps.routing2.DistanceUnit;

public final class NavigationStateListener<T> extends TypedEvent<T> {
    private final int anchor;

    /**
     * Passes the event class, payload and thread type to TypedEvent unchanged. The payload must be
     * a FragmentHolder, because handleEvent casts it to one.
     */
    NavigationStateListener(Class<?> eventClass, T payload, ThreadType mEventType) {
        super(eventClass, payload, mEventType);
        this.anchor = 0;
    }

    /**
     * Does nothing when fragment.u_3.g() returns true. It also does nothing when a reroute plan
     * exists but rerouteInfo is null, or when cardModel has not been created yet.
     */
    @Override
    public final void handleEvent(Object underlyingObject) {
        FragmentHolder fragmentHolder = (FragmentHolder) this.payload;
        NavigationTarget navigationTarget = (NavigationTarget) underlyingObject;
        if (!fragmentHolder.fragment.u_3.g()) {
            boolean isNavigatingOrRerouting;
            // The target counts as navigating or rerouting if reroutePlan or rerouteInfo is
            // non-null. For example, reroutePlan set with rerouteInfo null gives true, but the
            // card is still left untouched because the next branch needs rerouteInfo.
            if (navigationTarget.reroutePlan == null && navigationTarget.rerouteInfo == null) {
                isNavigatingOrRerouting = false;
            } else {
                isNavigatingOrRerouting = true;
            }
            if (!isNavigatingOrRerouting) {
                fragmentHolder.fragment.u_3.c();
            } else if (navigationTarget.rerouteInfo != null && fragmentHolder.fragment.cardModel != null) {
                RerouteInfo rerouteInfo = navigationTarget.rerouteInfo;
                if (rerouteInfo == null) {
                    throw new NullPointerException();
                } else {
                    NavigationProgress currentProgress = rerouteInfo.progress;

                    // The step array is indexed by the route's selected index, so that index must
                    // lie within steps or an ArrayIndexOutOfBoundsException is thrown.
                    NavigationStep currentStep = currentProgress.steps[currentProgress.routeDetails.getSelectedIndex()];

                    RouteStep currentRouteStep = currentStep.routeStep;

                    // With no route step, all three card fields are nulled together, so the card
                    // never shows text from one step and a lane view from another.
                    if (currentRouteStep == null) {
                        SearchViewModelImpl cardViewModel = fragmentHolder.fragment.cardModel;
                        cardViewModel.text = null;
                        cardViewModel.icon = null;
                        cardViewModel.guidanceView = null;
                        ed.a(cardViewModel);
                    } else {
                        LaneView guidanceView = new LaneView(currentRouteStep, fragmentHolder.fragment.guidedNavController);
                        // The icon stays null when TurnIcons reports no turn icon for the step, so
                        // findTurnIcon is only called for steps that have one.
                        TurnIcon icon = TurnIcons.hasTurnIcon(currentRouteStep) ? TurnIcons.findTurnIcon(currentRouteStep) : null;
                        DistanceUnit distanceUnit = currentStep.route.units;
                        Context context;
                        android.support.v4.app.y a
                                = fragmentHolder.fragment.z_3;
                        // When the fragment's z_3 is null, a null context is passed to
                        // StyleResolver.forContext.
                        if (a != null) {
                            context = a.b;
                        } else {
                            context = null;
                        }
                        ManeuverTextStyle textStyle = StyleResolver.forContext(context);
                        int distanceFromStepMeters = currentStep.distanceMeters;
                        // The distance text combines the step's metres, the units of the step's
                        // route, the resolved style, the fragment's distanceFormatter and the
                        // current night flag from accountController. A change in night mode
                        // therefore changes the formatting on the next event.
                        CharSequence text = ManeuverCardModel.formatDistance(distanceFromStepMeters, distanceUnit, textStyle,
                                fragmentHolder.fragment.distanceFormatter, fragmentHolder.fragment.accountController.isNight());

                        SearchViewModelImpl cardViewModel = fragmentHolder.fragment.cardModel;
                        cardViewModel.text = text;
                        cardViewModel.icon = icon;
                        cardViewModel.guidanceView = guidanceView;

                        ed.a(cardViewModel);
                    }
                }
            }
        }
    }
}
