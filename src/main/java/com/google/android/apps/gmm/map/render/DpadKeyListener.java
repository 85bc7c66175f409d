/*
 * Turns D-pad arrow presses into camera pans through CameraSource.pan, using the Clock to detect
 * quick repeats. lastKeyCode and lastKeyTime carry state between calls: each arrow key-down
 * records its code and time, and a key-up of that same key clears the code. The four arrow keys
 * are always consumed, while any other key returns false and is left to other handlers.
 */
package com.google.android.apps.gmm.map.render;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.apps.gmm.map.camera2.animation.CameraSource;
import com.google.android.libraries.clock.Clock;

/**
 * Pans the camera with the D-pad. A key repeated within 250 ms pans by a smaller step.
 */
public class DpadKeyListener implements View.OnKeyListener {
    private final CameraSource panner;
    private final Clock clock;
    private long lastKeyTime;
    /**
     * -1 matches none of the arrow codes 19 to 22, so the first press after construction or after
     * a release takes the full step.
     */
    private int lastKeyCode = -1;

    DpadKeyListener(CameraSource panner, Clock clock) {
        this.panner = panner;
        this.clock = clock;
        lastKeyTime = 0L;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (keyEvent.getKeyCode()) {
            case 19:
            case 20:
            case 21:
            case 22:
                // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP; any other action changes
                // nothing but is still consumed.
                if (keyEvent.getAction() == 0) {
                    int i2;
                    // Example: pressing right (22) pans (25, 0); another key-down of 22 within 250
                    // ms, such as an auto-repeat while the key is held, pans (12, 0).
                    if (lastKeyCode == keyEvent.getKeyCode() && clock.now() - lastKeyTime < 250L) {
                        i2 = 12;
                    } else {
                        i2 = 25;
                    }
                    int i3;
                    int i4;
                    switch (keyEvent.getKeyCode()) {
                        case 19:
                            i3 = 0;
                            i4 = -i2;
                            panner.pan(i3, i4);
                            break;
                        case 20:
                            i3 = 0;
                            i4 = i2;
                            panner.pan(i3, i4);
                            break;
                        case 21:
                            i4 = 0;
                            i3 = -i2;
                            panner.pan(i3, i4);
                            break;
                        case 22:
                            i4 = 0;
                            i3 = i2;
                            panner.pan(i3, i4);
                            break;
                        default:
                            break;
                    }
                    lastKeyCode = keyEvent.getKeyCode();
                    lastKeyTime = clock.now();
                } else if (keyEvent.getAction() == 1 && lastKeyCode == keyEvent.getKeyCode()) {
                    // Releasing the key makes the next press a full 25 step even if it comes
                    // within 250 ms.
                    lastKeyCode = -1;
                }
                return true;
            default:
                return false;
        }
    }
}
