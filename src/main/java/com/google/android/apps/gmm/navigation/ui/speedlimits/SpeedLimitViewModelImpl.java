/*
 * Turns a SpeedLimitController's fields into the values the speed limit card displays: limit and
 * current speed text, unit label, digit-count flags for sizing, and over-limit state. Nothing is
 * cached here except the binding. That binding lives on the controller and is rebuilt by
 * getBinding while it is in its compact form. A pending dirty flag on the controller makes the
 * next binding start in the showing state. buildUe3Params builds logging parameters only when a
 * limit is known and logging is enabled.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitBinding;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitStates;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.apps.gmm.shared.util.ErrorLog;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.d_2;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.common.logging.df;
import com.google.maps.routing2.DistanceUnit;

final class SpeedLimitViewModelImpl implements SpeedLimitViewModel {

    /**
     * This is shared mutable state that every getter reads. getBinding also writes the
     * controller's binding and dirty fields.
     */
    private final SpeedLimitController controller;

    SpeedLimitViewModelImpl(SpeedLimitController controller) {
        this.controller = controller;
    }

    @Override
    public Boolean isEnabled() {
        return controller.showIndicator || false;
    }

    @Override
    public String getSpeedLimitText() {
        return Integer.toString(controller.currentSpeedLimit);
    }

    @Override
    public Boolean isSpeedLimitThreeDigits() {
        // Three digits means 100 or more, so a limit of 99 stays two digits and a negative limit
        // is never three digits.
        return controller.currentSpeedLimit >= 100;
    }

    @Override
    public Boolean isNorthAmerica() {
        return controller.region == SpeedLimitRegion.NORTH_AMERICA;
    }

    @Override
    public Integer getUnitLabelResId() {
        return controller.units == DistanceUnit.MILES
                ? R.string.SPEED_LIMIT_LABEL_MPH
                : R.string.SPEED_LIMIT_LABEL_KPH;
    }

    @Override
    public String getCurrentSpeedText() {
        int currentSpeed = controller.currentSpeed;
        // Only -1 is shown as the placeholder; any other value, even another negative one, is
        // printed as a number.
        return currentSpeed == -1
                ? "--" // $NON-NLS-1$
                : Integer.toString(currentSpeed);
    }

    @Override
    public Boolean isCurrentSpeedThreeDigits() {
        return controller.currentSpeed >= 100;
    }

    @Override
    public Boolean isOverLimit() {
        // The comparison is strict, so driving at exactly 50 under a 50 limit is not over. The
        // result is false whenever the indicator is hidden.
        return controller.showIndicator && controller.currentSpeed > controller.currentSpeedLimit;
    }

    @Override
    public Boolean isOverLimitWarningActive() {
        // A warning needs a margin beyond the limit: 5 in miles, 10 otherwise. For example, under
        // a 60 mph limit a speed of 64 is over but gives no warning, and 65 warns. Under a 100
        // km/h limit the warning starts at 110.
        return isOverLimit()
                && (controller.units == DistanceUnit.MILES
                ? controller.currentSpeed >= controller.currentSpeedLimit + 5
                : controller.currentSpeed >= controller.currentSpeedLimit + 10);
    }

    @Override
    public Boolean isSpeedLimitVisible() {
        return controller.showIndicator;
    }

    @Override
    public Boolean isDismissable() {
        return false;
    }

    @Override
    public d_2 getBinding() {
        // A binding created in the active state is replaced on the next request.
        if (controller.binding == null || controller.binding.isCompactLayout) {
            int type = SpeedLimitStates.STATE_ACTIVE;
            // The dirty flag is consumed here, so exactly one rebuild gets the showing state.
            // Because that binding is not compact, later calls keep returning it.
            if (controller.dirty) {
                controller.dirty = false;
                type = SpeedLimitStates.STATE_SHOWING;
            }
            controller.binding = new SpeedLimitBinding(type, this);
        }
        return controller.binding;
    }

    @Override
    public View.OnAttachStateChangeListener getAttachListener() {
        return controller.attachListener;
    }

    @Override
    public dk getVisibleVisibility() {
        return dk.a;
    }

    @Override
    public dk getHiddenVisibility() {
        // Asking for the hidden visibility while the limit is visible is treated as a caller
        // error.
        if (isSpeedLimitVisible()) {
            throw new IllegalStateException();
        }
        return dk.a;
    }

    @Override
    public Boolean isAnimated() {
        // Animation needs both the controller's active flag and a shown indicator.
        return controller.active && controller.showIndicator;
    }

    @Override
    @f.a.a_2
    public Ue3LoggingParams buildUe3Params() {
        Ue3LoggingParams params;
        // With a negative limit or with logging turned off, null is returned.
        if (controller.currentSpeedLimit >= 0 && controller.loggingEnabled) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            bd detailsBuilder = (bd) bc.a.a(br.e, null);
            int state = be.a;
            detailsBuilder.G();
            bc details = (bc) detailsBuilder.b_3;
            // The detail field stores the state minus one, so a state of zero has no encoding and
            // is rejected.
            if (state == 0) {
                throw new NullPointerException();
            }
            details.b |= 1;
            details.c = state - 1;
            builder.clientVisualElement = (bc) detailsBuilder.L();
            builder.clientLeafVe = controller.loggingType;
            // A hidden indicator is still logged, marked as a counterfactually repressed element.
            if (!controller.showIndicator) {
                builder.visibilityStates.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            }
            params = builder.build();
            // Params with no server identifiers and no client leaf element are reported as an
            // error, but they are still returned.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                ErrorLog.report("Attempted to build invalid UE3 params.");
            }
        } else {
            params = null;
        }
        return params;
    }

    @Override
    public View.OnFocusChangeListener getFocusListener() {
        return controller.focusListener;
    }

}
