/*
 * Declares two parameterless callbacks, a primary and a secondary action, with no return value.
 */
package com.google.android.apps.gmm.offline.management;

public interface OfflineManagementListener {

    public void onPrimaryAction();

    public void onSecondaryAction();
}
