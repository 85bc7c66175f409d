/*
 * Speed limit card model that combines its own visible flag with a SpeedLimitController. The
 * primary and secondary actions go to the controller, the tertiary action runs the car state's
 * listener, and the speed limit data is read from the SpeedLimitsManager on each call.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitsManager;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class SpeedLimitCard implements SpeedLimitCardModel {
    private final CarStateHolder carBase;
    private final SpeedLimitController controller;
    private final View.OnFocusChangeListener focusListener;
    private final SpeedLimitsManager speedLimits;
    public boolean visible;

    /**
     * All four arguments are required; the first null one throws NullPointerException.
     */
    public SpeedLimitCard(CarStateHolder carBase, SpeedLimitsManager speedLimits, View.OnFocusChangeListener focusListener, SpeedLimitController controller) {
        if (carBase == null) {
            throw new NullPointerException();
        }
        this.carBase = carBase;
        if (speedLimits == null) {
            throw new NullPointerException();
        }
        this.speedLimits = speedLimits;
        if (focusListener == null) {
            throw new NullPointerException();
        }
        this.focusListener = focusListener;
        if (controller == null) {
            throw new NullPointerException();
        }
        this.controller = controller;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final Boolean getVisible() {
        // Visible only when the flag is set and the controller is not showing: visible true with
        // isShowing true yields false.
        return Boolean.valueOf(this.visible && !this.controller.isShowing());
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final Boolean getNightMode() {
        // Read from CarModeHolder's static state rather than from anything this card holds.
        return Boolean.valueOf(CarModeHolder.isCarModeEnabled());
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final Boolean getShowing() {
        return Boolean.valueOf(this.controller.isShowing());
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final DefaultInstanceHolder getPrimaryAction() {
        this.controller.onPrimary();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final DefaultInstanceHolder getSecondaryAction() {
        this.controller.onSecondary();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final DefaultInstanceHolder getTertiaryAction() {
        CarStateHolder carStateHolder = this.carBase;
        // With no listener set on the car state, the tertiary action does nothing.
        if (carStateHolder.listener != null) {
            carStateHolder.listener.execute();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel
    @f.a.a_2
    public final SpeedLimitModelHolder getSpeedLimit() {
        // Read from the manager's field at call time, so later changes there appear on the next
        // call.
        return this.speedLimits.speedLimitModel;
    }
}
