/*
 * Holds a mute level and three values for the muted, unmuted and fallback cases, all required to
 * be non-null. Equality and hashing use only the level, the muted value and the unmuted value. Two
 * bindings that differ only in fallbackValue are therefore equal and hash alike.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.drawable.cg;

import java.util.Arrays;

public final class TriStateMuteBindings {
    public final AlertMuteLevel alert;
    public final cg mutedValue;
    public final cg unmutedValue;
    public final cg fallbackValue;

    /**
     * Arguments are checked in declaration order, and the first null throws NullPointerException
     * before any field after it is set.
     */
    public TriStateMuteBindings(AlertMuteLevel alert, cg mutedValue, cg unmutedValue, cg fallbackValue) {
        if (alert == null) {
            throw new NullPointerException();
        }
        this.alert = alert;
        if (mutedValue == null) {
            throw new NullPointerException();
        }
        this.mutedValue = mutedValue;
        if (unmutedValue == null) {
            throw new NullPointerException();
        }
        this.unmutedValue = unmutedValue;
        if (fallbackValue == null) {
            throw new NullPointerException();
        }
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.alert, this.mutedValue, this.unmutedValue});
    }

    @Override
    public final boolean equals(@f.a.a_2 Object other) {
        boolean z = true;
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                z = false;
            } else {
                TriStateMuteBindings tristatemutebindings = (TriStateMuteBindings) other;
                // The level is compared by identity, and the muted and unmuted values by equals.
                // fallbackValue plays no part.
                if (this.alert != tristatemutebindings.alert || !this.mutedValue.equals(tristatemutebindings.mutedValue) || !this.unmutedValue.equals(tristatemutebindings.unmutedValue)) {
                    z = false;
                }
            }
        }
        return z;
    }
}
