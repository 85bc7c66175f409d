/*
 * Callback that receives the newly chosen mute level together with its description text.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

public interface MuteLevelChangedListener {
    void onMuteLevelChanged(AlertMuteLevel alertMuteLevel, String str);
}
