package com.google.android.apps.gmm.directions.commute.setup;

/**
 * Notification that the user requested to clear all commute settings.
 */
final class ClearCommuteEvent {
}
