/*
 * View model for a speed limit card with three actions, visibility, showing and night-mode flags,
 * and the speed limit data to display.
 */
package com.google.android.apps.gmm.car.mapinteraction.model;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface SpeedLimitCardModel extends ViewModel {
    View.OnFocusChangeListener getFocusListener();

    Boolean getNightMode();

    /**
     * Primary, secondary and tertiary actions are separate entries so each control can trigger its
     * own handler.
     */
    DefaultInstanceHolder getPrimaryAction();

    DefaultInstanceHolder getSecondaryAction();

    Boolean getShowing();

    DefaultInstanceHolder getTertiaryAction();

    Boolean getVisible();

    @f.a.a_2
    SpeedLimitModelHolder getSpeedLimit();
}
