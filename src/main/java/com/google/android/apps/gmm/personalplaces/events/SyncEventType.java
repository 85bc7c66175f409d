/*
 * Two kinds of sync event that SyncEvent can carry.
 */
package com.google.android.apps.gmm.personalplaces.events;

public enum SyncEventType {
    SYNC_REFRESH,
    STORAGE_CLEARED;

    SyncEventType() {
    }
}
