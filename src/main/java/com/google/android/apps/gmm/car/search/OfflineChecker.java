/*
 * Abstraction over whether the search screen should treat the device as offline.
 */
package com.google.android.apps.gmm.car.search;

interface OfflineChecker {
    boolean isOffline();
}
