/*
 * View model for a toggle that reports and switches the navigation alert mute state.
 */
package com.google.android.apps.gmm.car.mapinteraction.model;

import android.view.View;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface AlertMuteModel extends ViewModel {
    Boolean getEnabled();

    View.OnFocusChangeListener getFocusListener();

    Boolean getMuted();

    Boolean getSelected();

    DefaultInstanceHolder toggleMute();
}
