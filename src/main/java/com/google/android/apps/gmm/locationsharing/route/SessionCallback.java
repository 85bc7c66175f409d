/*
 * A session listener that can also be asked to stop.
 */
package com.google.android.apps.gmm.locationsharing.route;

public interface SessionCallback extends SessionListener {
    void stop();
}
