/*
 * Shared contract for the hint shown before a point can be confirmed.
 */
package com.google.android.apps.gmm.mappointpicker;

public interface Indicator {
    void hide();

    boolean isShowing();

    void show();
}
