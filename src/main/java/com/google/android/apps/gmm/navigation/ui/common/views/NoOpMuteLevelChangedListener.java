/*
 * Listener that ignores every level change; MuteViewProperties uses it by default, so callers need
 * no null check.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

final class NoOpMuteLevelChangedListener implements MuteLevelChangedListener {
    NoOpMuteLevelChangedListener() {
    }

    @Override
    public final void onMuteLevelChanged(AlertMuteLevel alertMuteLevel, String str) {
    }
}
