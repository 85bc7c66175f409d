/*
 * Sound provider that can also report whether it is ready.
 */
package com.google.android.apps.gmm.navigation.service.alert;

public interface PendingAlertProvider extends AlertSoundProvider {

  boolean isReady();
}
