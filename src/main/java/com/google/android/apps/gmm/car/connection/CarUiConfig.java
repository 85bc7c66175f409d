/*
 * Fixed snapshot of a car's input and output capabilities, built by create from raw flags and
 * touchpad dimensions and exposed through CarApi with two derived checks.
 */
package com.google.android.apps.gmm.car.connection;

import com.google.android.apps.gmm.car.api.CarApi;

public final class CarUiConfig implements CarApi {
    private final boolean hasAudio;
    private final boolean hasDisplay;
    private final boolean hasMicrophone;
    private final boolean hasTouchpad;
    /**
     * True only when exactly two dimensions were given and the touchpad is not flagged for
     * navigation.
     */
    private final boolean hasTouchpadSize;
    private final int touchpadHeight;
    private final int touchpadWidth;

    /**
     * Needs at least one of display, audio, touchpad size or touchpad; a microphone alone throws
     * IllegalStateException.
     */
    private CarUiConfig(boolean hasDisplay, boolean hasAudio, boolean hasMicrophone, boolean hasTouchpadSize, boolean hasTouchpad, int touchpadWidth, int touchpadHeight) {
        if (hasDisplay || hasAudio || hasTouchpadSize || hasTouchpad) {
            this.hasDisplay = hasDisplay;
            this.hasAudio = hasAudio;
            this.hasMicrophone = hasMicrophone;
            this.hasTouchpadSize = hasTouchpadSize;
            this.hasTouchpad = hasTouchpad;
            this.touchpadWidth = touchpadWidth;
            this.touchpadHeight = touchpadHeight;
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * With hasTouchpadForNavigation set, fewer than two dimensions throw; otherwise a two-entry
     * array marks the size as known. Example: {800, 480} with the flag false gives hasTouchpadSize
     * true, width 800 and height 480. The same array with the flag true gives hasTouchpadSize
     * false and the same width and height. Null with the flag false gives 0 by 0.
     */
    public static CarApi create(boolean hasDisplay, boolean hasAudio, boolean hasMicrophone, int[] touchpadDimensions, boolean hasTouchpadForNavigation) {
        boolean hasTouchpadSize = false;
        if (hasTouchpadForNavigation) {
            if (touchpadDimensions == null || touchpadDimensions.length < 2) {
                throw new RuntimeException("hasTouchpadForNavigation is true but touchpad dimensions not supplied.");
            }
        } else if (touchpadDimensions != null && touchpadDimensions.length == 2) {
            hasTouchpadSize = true;
        }
        return new CarUiConfig(hasDisplay, hasAudio, hasMicrophone, hasTouchpadSize, hasTouchpadForNavigation, touchpadDimensions != null ? touchpadDimensions[0] : 0, touchpadDimensions != null ? touchpadDimensions[1] : 0);
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasDisplay() {
        return this.hasDisplay;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasAudio() {
        return this.hasAudio;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasMicrophone() {
        return this.hasMicrophone;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasTouchpadSize() {
        return this.hasTouchpadSize;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasTouchpad() {
        return this.hasTouchpad;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasAudioOrTouchpad() {
        // Example: no audio but a touchpad yields true.
        return this.hasAudio || this.hasTouchpad;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean hasTouchpadOrNoDisplay() {
        // True for a car without a display even when it has no touchpad.
        return !this.hasDisplay || this.hasTouchpad;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final int touchpadWidth() {
        return this.touchpadWidth;
    }

    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final int touchpadHeight() {
        return this.touchpadHeight;
    }

    /** A config is made only once a car has connected and reported its capabilities. */
    @Override // com.google.android.apps.gmm.car.api.CarApi
    public final boolean isConnected() {
        return true;
    }
}
