/*
 * Marker interface with no methods, implemented by BackupManagerController.
 */
package com.google.android.apps.gmm.backup.api;

public interface BackupHook {
}
