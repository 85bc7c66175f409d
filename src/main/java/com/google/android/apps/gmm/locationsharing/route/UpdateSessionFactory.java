/*
 * Creates an UpdateSession that reports its updates to the given listener.
 */
package com.google.android.apps.gmm.locationsharing.route;

public interface UpdateSessionFactory {
    UpdateSession createSession(UpdateListener updateListener);
}
