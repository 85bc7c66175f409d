/*
 * Startup stages of navigation, in the order the start handler moves through them, saved in a
 * Bundle under STATE_EXTRA_KEY.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import android.os.Bundle;

enum NavigationStartState {
    WAIT_FOR_ON_CREATE,
    WAIT_FOR_FIRST_EVENT,
    WAIT_FOR_OLD_SERVICE_STOP,
    WAIT_FOR_PREREQUISITE_DIALOGS,
    WAIT_FOR_DIRECTIONS,
    WAIT_FOR_SERVICE_START,
    DONE;

    /**
     * Bundle key under which the state is stored.
     */
    public static final String STATE_EXTRA_KEY = NavigationStartState.class.getName();

    /**
     * Reads the saved stage back; a Bundle with no stage yields WAIT_FOR_FIRST_EVENT rather than
     * null, so a fresh start begins by waiting for the first target event.
     */
    static NavigationStartState fromBundle(Bundle bundle) {
        NavigationStartState state =
                (NavigationStartState) bundle.getSerializable(STATE_EXTRA_KEY);
        NavigationStartState defaultState = NavigationStartState.WAIT_FOR_FIRST_EVENT;
        if (state == null) {
            if (defaultState == null) {
                throw new NullPointerException("Both parameters are null");
            } else {
                state = defaultState;
            }
        }
        return state;
    }
}
