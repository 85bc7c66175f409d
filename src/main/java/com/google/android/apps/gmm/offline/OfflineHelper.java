/*
 * Package-private class with only an empty no-argument constructor.
 */
package com.google.android.apps.gmm.offline;

class OfflineHelper {
    OfflineHelper() {
    }
}
