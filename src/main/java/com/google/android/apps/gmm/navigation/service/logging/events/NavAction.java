/*
 * The two values, START and STOP, that NavScoreEvent carries.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

public enum NavAction {
    START,
    STOP
}
