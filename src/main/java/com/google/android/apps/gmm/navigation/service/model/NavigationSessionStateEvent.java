/*
 * Immutable value implementation of NavigationSessionState that holds a mode and a started flag,
 * with value-based toString, equals and hashCode.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.car.base.NavigationMode;

public final class NavigationSessionStateEvent extends NavigationSessionState {
    private final NavigationMode mode;
    private final boolean started;

    /**
     * A null mode throws NullPointerException, and equals and hashCode then rely on mode never
     * being null.
     */
    public NavigationSessionStateEvent(NavigationMode mode, boolean started) {
        if (mode != null) {
            this.mode = mode;
            this.started = started;
            return;
        }
        throw new NullPointerException("Null mode");
    }

    @Override
    public final NavigationMode getMode() {
        return this.mode;
    }

    @Override
    public final boolean isStarted() {
        return this.started;
    }

    @Override
    public final String toString() {
        String modeText = String.valueOf(this.mode);
        boolean isStarted = this.started;
        // Capacity is the 44 characters of fixed text, plus 5 for the longest boolean text
        // "false", plus the length of the mode string.
        return new StringBuilder((String.valueOf(modeText).length() + 49)).append("NavigationSessionStateEvent{mode=").append(modeText).append(", started=").append(isStarted).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            // Any NavigationSessionState qualifies, so a different subclass that reports the same
            // mode and flag is equal.
            if (obj instanceof NavigationSessionState) {
                NavigationSessionState navigationSessionState = (NavigationSessionState) obj;
                if (!this.mode.equals(navigationSessionState.getMode()) || this.started != navigationSessionState.isStarted()) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((this.mode.hashCode() ^ 1000003) * 1000003) ^ (this.started ? 1231 : 1237);
    }
}
