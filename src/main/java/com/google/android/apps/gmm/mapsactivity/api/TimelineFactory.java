/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.apps.gmm.mapsactivity.api;

public final class TimelineFactory {
}
