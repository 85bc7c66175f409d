/*
 * Implements ComponentCallbacks and SelectionController with every method throwing
 * NoSuchMethodError, so any call fails immediately, including a configuration-change or low-memory
 * callback from the platform. @TargetApi(21) only silences lint for API 21 calls and adds no
 * runtime check.
 */
package com.google.android.gms.internal;

import android.annotation.TargetApi;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.google.android.gms.car.SelectionController;
import com.google.android.gms.car.SelectionTarget;

@TargetApi(21)
public final class UnsupportedCarComponent implements ComponentCallbacks, SelectionController {
    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void setEnabled(boolean z) {
        throw new NoSuchMethodError();
    }

    @Override
    public final SelectionTarget getSelectionTarget() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void updateState(boolean z, boolean z2) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void onLowMemory() {
        throw new NoSuchMethodError();
    }
}
