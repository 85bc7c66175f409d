/*
 * Sound provider that can tell whether a message's sound can play now.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;

public interface CachedAlertProvider extends AlertSoundProvider {

  boolean canPlay(AlertMessage alert);
}
