/*
 * Heading and pitch last sent to listeners; a timestamp of Long.MIN_VALUE means nothing has been
 * reported yet.
 */
package com.google.android.apps.gmm.location.compass;

final class LastReportedOrientation {
    public float heading;
    public float pitch;
    public long timestamp = Long.MIN_VALUE;
}
