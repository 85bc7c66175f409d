/*
 * Three kinds of sync a SyncRequest can ask for.
 */
package com.google.android.apps.gmm.personalplaces.events;

public enum SyncType {
    SYNCHRONIZE,
    FIRST_SYNC,
    DELETE_DATA_SOURCES;

    SyncType() {
    }
}
