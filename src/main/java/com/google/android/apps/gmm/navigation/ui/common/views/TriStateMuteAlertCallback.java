/*
 * Callback that receives a new alert mute level together with its description text.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

public interface TriStateMuteAlertCallback {
    void onAlertChanged(AlertMuteLevel alertMuteLevel, String str);
}
