/*
 * Backs the directions card list. The constructor builds the cards from the route, and a click on
 * a step card comes back through DirectionsActionFactory and SelectRouteRunnable to open a
 * DirectionsIssueReporter for that step. The open reporter lives in the shared state field, is
 * exposed as the menu and is cleared by reset. Leaving the card through isActive or getAction
 * checks the reporter's dirty flag and shows a confirm dialog whose discard button runs
 * DismissRunnable2. Issue reporting needs trip data, which exists only when a route was given.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.directions.config.api.CardDisplayOptions;
import com.google.android.apps.gmm.directions.loader.RouteLinkBuilder;
import com.google.android.apps.gmm.directions.menu.cards.DirectionsCard;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.model.DirectionsMenuModel;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.gmm.directions.model.DirectionsSectionListModel;
import com.google.android.apps.gmm.directions.model2.TripData;
import com.google.android.apps.gmm.externalintent.ViewMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.entity.travel.TravelMode;

import java.util.List;

public final class DirectionsController implements DirectionsSectionListModel {

    /** The directions cards shown in the list. */
    private final com.google.common.c.en<DirectionsCard> items;

    /** Trip data for the issue reporter opened from the overflow menu; null without a route. */
    @f.meta.RuntimeMarker
    private final TripData overflowMenuItem;

    /** The activity displaying this card. */
    public final Activity activity;

    /** Factory class that creates {@link DirectionsIssueReporter}s on demand. */
    private final DirectionsIssueReporterFactory bindings;

    /** Handed to each {@link DirectionsIssueReporter}. */
    private final ViewController viewModel;

    /** Popped when the user leaves this card. */
    public final android.support.v4.app.z fragmentManager;

    /** Host of this fragment, checked for its lock before leaving. */
    private final com.google.android.apps.gmm.base.fragments.host.Lockable fragmentHost;

    /** The travel mode of the route, or driving when there is no route. */
    public final TravelMode travelMode;

    /** The currently shown issue reporter, if it exists. */
    @f.meta.RuntimeMarker
    public DirectionsIssueReporter state;

    /**
     *  Asks the user to confirm that they want to discard the {@link DirectionsIssueReporter}'s data.
     */
    final void confirmDiscard(Runnable runnable) {
        // The discard button hides the keyboard before it runs the given action; the other button
        // only cancels the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.EXIT_UNSAVED_POPUP)
                .setNegativeButton(R.string.EXIT_UNSAVED_POPUP_DISMISS_OPTION, CancelClickListener.CANCEL)
                .setPositiveButton(R.string.EXIT_UNSAVED_POPUP_DISCARD_OPTION, new DiscardClickListener(this, runnable))
                .show();
    }

    @Override
    public final List<? extends DirectionsSection> getItems() {
        return items;
    }

    @Override
    @f.meta.RuntimeMarker
    public final DirectionsMenuModel getMenu() {
        // The open issue reporter doubles as the menu model, so this returns null while no step is
        // selected.
        return state;
    }

    @Override
    public final void reset() {
        // Closes the open reporter by scrolling back to its step, clearing state and then calling
        // ed.a(this); does nothing when no reporter is open.
        DirectionsIssueReporter directionIssueReporter = state;
        if (directionIssueReporter != null) {
            RouteStep routeStep = directionIssueReporter.model.step;
            // A reporter without a step is treated as an error rather than skipped.
            if (routeStep == null) {
                throw new NullPointerException();
            }
            scrollListTo(routeStep.index);
            state = null;
            ed.a(this);
        }
    }

    /** Scrolls to the specified step. */
    private final void scrollListTo(int index) {
        // The list is looked up by id on each call, so nothing happens when it is not in the
        // activity's views. The position passed is 2 * (index + 1): step 0 gives 2 and step 3
        // gives 8.
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.directions_list);
        if (recyclerView != null) {
            ((android.support.v7.widget.cu) recyclerView.y).e(2 * (index + 1), 0);
        }
    }

    @Override
    public final boolean isActive() {
        // Not a pure query: with unsaved reporter edits it shows the discard prompt and returns
        // true; otherwise it returns false.
        return discardIfUnsaved();
    }

    @Override
    public final dk getAction() {
        // Because of the short-circuit, the unsaved check and its prompt run only when the host is
        // locked. With nothing unsaved, fragmentManager.d() is called at once; with unsaved edits,
        // the prompt's discard action makes that call instead. dk.a is returned in every case.
        if (fragmentHost.isLocked() && !discardIfUnsaved()) {
            fragmentManager.d();
        }
        return dk.a;
    }

    private final boolean discardIfUnsaved() {
        DirectionsIssueReporter directionIssueReporter = state;
        // Unsaved means a reporter is open and its dirty flag is set.
        boolean shouldDiscard = directionIssueReporter != null && Boolean.valueOf(directionIssueReporter.dirty).booleanValue();
        if (!shouldDiscard) {
            return false;
        }
        confirmDiscard(new DismissRunnable2(this));
        return true;
    }

    public DirectionsController(Activity activity, android.support.v4.app.z fragmentManager,
                                com.google.android.apps.gmm.base.fragments.host.Lockable fragmentHost, @f.meta.RuntimeMarker Route route,
                                DirectionsCardFactory directionsCardFactory, DistanceFormatter distanceFormatter,
                                CardDisplayOptions cardOptions, ViewController viewModel, DirectionsIssueReporterFactory bindings) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.fragmentHost = fragmentHost;

        // Without a route there is no trip data, so a later updateDirections call returns without
        // opening a reporter.
        if (route != null) {
            this.travelMode = route.travelMode;

            this.overflowMenuItem = new TripData(
                    EntryPoint.OVERFLOW_MENU,
                    ClickSource.TYPE_TWO,
                    RouteLinkBuilder.build(ViewMode.MAP_VIEW, route),
                    route);
        } else {
            this.travelMode = TravelMode.DRIVE;
            this.overflowMenuItem = null;
        }

        // The cards get a DirectionsActionFactory bound to this controller, so their clicks lead
        // back to updateDirections and reset through SelectRouteRunnable.
        this.items = CardBuilder.buildCards(activity,
                directionsCardFactory,
                route,
                distanceFormatter,
                new DirectionsActionFactory(this),
                cardOptions,
                false, true, true);
        CardBuilder.attachDisplay(items, this);

        this.viewModel = viewModel;
        this.bindings = bindings;
    }

    /**
     * Opens an issue reporter for the given step, stores it in {@code this.state} and scrolls the
     * list to that step.
     */
    final void updateDirections(RouteStep step, TravelMode travelMode) {
        TripData tripData = overflowMenuItem;
        DirectionsIssueReporterFactory bindings;
        if (tripData != null) {
            bindings = this.bindings;
            Activity activity = this.activity;
            ViewController viewModel = this.viewModel;
            // Replaces any reporter already in state without checking it for unsaved edits;
            // SelectRouteRunnable asks for confirmation before it calls this method.
            this.state = new DirectionsIssueReporter(
                    DirectionsIssueReporterFactory.checkNotNull(activity, 1), DirectionsIssueReporterFactory.checkNotNull(this, 2),
                    DirectionsIssueReporterFactory.checkNotNull(travelMode, 3), DirectionsIssueReporterFactory.checkNotNull(tripData, 4),
                    DirectionsIssueReporterFactory.checkNotNull(step, 5), DirectionsIssueReporterFactory.checkNotNull(viewModel, 6),
                    DirectionsIssueReporterFactory.checkNotNull(bindings.directionsOptionsProvider.a(), 7),
                    DirectionsIssueReporterFactory.checkNotNull(bindings.appProvider.a(), 8),
                    DirectionsIssueReporterFactory.checkNotNull(bindings.reportProvider.a(), 9),
                    DirectionsIssueReporterFactory.checkNotNull(bindings.thanksProvider.a(), 10),
                    DirectionsIssueReporterFactory.checkNotNull(bindings.clientProvider.a(), 11));
        } else {
            // With no trip data, the method returns before it touches state, scrolling or
            // accessibility.
            return;
        }
        int index = step.index;
        scrollListTo(index);
        ed.a(this);

        // Hide the list from accessibility services for a moment, then restore it
        RecyclerView listView = (RecyclerView) activity.findViewById(R.id.directions_list);
        if (listView != null) {
            // If the list is not found, neither the hiding nor the delayed restore happens;
            // otherwise AccessibilityFocusRunnable sets it back to IMPORTANT_FOR_ACCESSIBILITY_YES
            // after 700 milliseconds.
            listView.setImportantForAccessibility(RecyclerView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            listView.postDelayed(
                    new AccessibilityFocusRunnable(this, listView), 700);
        }
    }

    /**
     * Static, so the shared CancelClickListener can use it without holding a controller.
     */
    static final void cancelDialog(DialogInterface dialogInterface) {
        dialogInterface.cancel();
    }
}
