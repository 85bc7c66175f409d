/*
 * Integer constants for start, pause and stop, numbered from 1; zero is not a kind, which matches
 * ActionEvent rejecting 0.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

/**
 * Action for navigation.
 */
public final class ActionKind {
    public static final int ACTION_START = 1;

    public static final int ACTION_PAUSE = 2;

    public static final int ACTION_STOP = 3;

    private static final int[] KINDS = {ACTION_START, ACTION_PAUSE, ACTION_STOP};

}
