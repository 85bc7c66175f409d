/*
 * Receives the dump lines TripDumper writes, one line per log call.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

public interface TripLog {
    void log(String str);
}
