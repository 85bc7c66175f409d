/*
 * Pairs a MuteView's current mute level with the listener to notify when it changes.
 * MuteViewBinder reads both and wraps the listener in a MuteViewLevelChangedListener.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class MuteViewProperties {
    public final MuteLevelChangedListener levelChangedListener;
    public final AlertMuteLevel muteLevel;

    /**
     * The no-argument form means UNMUTED with a listener that ignores calls, so
     * levelChangedListener is never null.
     */
    public MuteViewProperties() {
        this.muteLevel = AlertMuteLevel.UNMUTED;
        this.levelChangedListener = new NoOpMuteLevelChangedListener();
    }

    public MuteViewProperties(AlertMuteLevel alertMuteLevel, MuteLevelChangedListener muteLevelChangedListener) {
        if (alertMuteLevel == null) {
            throw new NullPointerException();
        }
        this.muteLevel = alertMuteLevel;
        if (muteLevelChangedListener == null) {
            throw new NullPointerException();
        }
        this.levelChangedListener = muteLevelChangedListener;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields with Arrays.hashCode, which stays consistent with equals because
        // equal objects share both values.
        return Arrays.hashCode(new Object[]{this.muteLevel, this.levelChangedListener});
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            // Only objects of exactly the same class can be equal. The level is compared by
            // reference and the listener with its own equals, so two instances holding different
            // listener objects differ unless that listener overrides equals.
            if (obj == null || getClass() != obj.getClass()) {
                isEqual = false;
            } else {
                MuteViewProperties muteViewProperties = (MuteViewProperties) obj;
                if (!(this.muteLevel == muteViewProperties.muteLevel && this.levelChangedListener.equals(muteViewProperties.levelChangedListener))) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }
}
