/*
 * Declares a marker interface with no methods, which OfflineStorageModule implements.
 */
package com.google.android.apps.gmm.offline.storage;

public interface OfflineStorageComponent {}
