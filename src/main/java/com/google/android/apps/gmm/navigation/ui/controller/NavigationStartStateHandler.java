/*
 * Advances a NavigationFragment's startup stage each time a NavigationTarget event arrives, with
 * the fragment carried as this event's payload. A target counts as a reroute when it has a
 * reroutePlan or rerouteInfo. Such a target on the first event moves the stage to
 * WAIT_FOR_OLD_SERVICE_STOP, logs a StartupErrorReport and stops the render engine; a plain target
 * moves straight to the permission stage instead. In WAIT_FOR_SERVICE_START, a reroute target
 * finishes startup by posting a NavigationStartRunnable to the UI thread.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.framework.NavigationConfig;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceState;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles navigation target events for a {@link NavigationFragment}, advancing its
 * {@link NavigationStartState}.
 */
public final class NavigationStartStateHandler<T> extends TypedEvent<T> {

    private final int reserved;

    /**
     * Constructor.
     *
     * @param kindIndex the event class
     * @param info navigation fragment
     * @param executorIndex thread on which the event is handled
     */
    NavigationStartStateHandler(Class<?> kindIndex, T info, ThreadType executorIndex) {
        super(kindIndex, info, executorIndex);
        reserved = 0;
    }

    @Override
    public final void handleEvent(Object kindObject) {
        // The payload is the info given to the constructor, so this cast needs T to be a
        // NavigationFragment; the event itself must be a NavigationTarget.
        NavigationFragment fragment = (NavigationFragment) this.payload;
        NavigationTarget nav = (NavigationTarget) kindObject;
        switch (fragment.startHolder.state) {
            case WAIT_FOR_FIRST_EVENT:
                // A reroute here means an earlier service is still reporting, so startup waits for
                // it to stop before showing any dialogs.
                boolean isReroute = (nav.reroutePlan != null) || (nav.rerouteInfo != null);
                if (isReroute) {
                    fragment.startHolder.state = NavigationStartState.WAIT_FOR_OLD_SERVICE_STOP;
                    if (fragment.startHolder.state != NavigationStartState.WAIT_FOR_OLD_SERVICE_STOP) {
                        throw new IllegalStateException();
                    }
                    Logger.logException(new StartupErrorReport(nav));
                    fragment.renderEngine.stop(false);
                } else {
                    fragment.startHolder.state =
                        NavigationStartState.WAIT_FOR_PREREQUISITE_DIALOGS;
                    if (fragment.startHolder.state
                        != NavigationStartState.WAIT_FOR_PREREQUISITE_DIALOGS) {
                        throw new IllegalStateException();
                    }
                    // Passing false lets the tutorial manager show the permission request first;
                    // the direct request is made only when it declines.
                    fragment.permissionController.requestPermission(false);
                }
                break;
            case WAIT_FOR_OLD_SERVICE_STOP:
                isReroute = (nav.reroutePlan != null) || (nav.rerouteInfo != null);
                // Only the first non-reroute target ends the wait; further reroute targets leave
                // the stage as it is.
                if (!isReroute) {
                    fragment.startHolder.state =
                        NavigationStartState.WAIT_FOR_PREREQUISITE_DIALOGS;
                    if (fragment.startHolder.state
                        != NavigationStartState.WAIT_FOR_PREREQUISITE_DIALOGS) {
                        throw new IllegalStateException();
                    }
                    fragment.permissionController.requestPermission(false);
                }
                break;
            case WAIT_FOR_PREREQUISITE_DIALOGS:
                if (fragment.startHolder.state
                    != NavigationStartState.WAIT_FOR_PREREQUISITE_DIALOGS) {
                    throw new IllegalStateException();
                }
                // Each event in this stage asks again, and requestPermission does nothing while
                // isRequestPending is still set from an earlier call.
                fragment.permissionController.requestPermission(false);
                break;
            case WAIT_FOR_DIRECTIONS:
                // Every target event seen while waiting for directions is handed to the fragment,
                // with no change of stage here.
                fragment.handleDirections();
                break;
            case WAIT_FOR_SERVICE_START:
                isReroute = (nav.reroutePlan != null) || (nav.rerouteInfo != null);
                if (isReroute) {
                    // The stage is set to DONE before the runnable is posted, so any later event
                    // reaches the default branch and does nothing.
                    fragment.startHolder.state = NavigationStartState.DONE;
                    // The service state must already be stored by this stage; its mode decides how
                    // the runnable starts navigation.
                    NavigationServiceState serviceState = fragment.startHolder.serviceState;
                    if (serviceState == null) {
                        throw new NullPointerException();
                    }
                    NavigationConfig mode = serviceState.mode;
                    BaseFragmentActivity activity = fragment.activity;
                    if (activity == null) {
                        throw new NullPointerException();
                    }
                    NavigationStartRunnable startRunnable = new
                        NavigationStartRunnable(fragment, mode, activity);
                    // The runnable is queued on the UI thread rather than run on the thread that
                    // handles this event.
                    fragment.executor.execute(startRunnable, ThreadType.UI_THREAD);
                }
                break;
            case WAIT_FOR_ON_CREATE:
                // onCreate comes before any event can be handled, so this branch only logs and
                // keeps the stage.
                Logger.logMessage("Impossible WAIT_FOR_ON_CREATE");
                break;
            default:
                break;
        }
    }
}
