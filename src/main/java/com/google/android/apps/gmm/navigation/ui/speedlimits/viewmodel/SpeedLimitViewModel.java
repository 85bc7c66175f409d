/*
 * Defines what the speed limit card layouts bind to: display text and flags for the limit and
 * current speed, over-limit status, the binding, attach and focus listeners, visibility values,
 * and animation state. Results are boxed, and SpeedLimitBinding unboxes several of them, so
 * returning null from those would throw. Only buildUe3Params is marked as possibly returning null.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.d_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface SpeedLimitViewModel extends di {

    Boolean isEnabled();

    String getSpeedLimitText();

    Boolean isSpeedLimitThreeDigits();

    Boolean isNorthAmerica();

    Integer getUnitLabelResId();

    String getCurrentSpeedText();

    Boolean isCurrentSpeedThreeDigits();

    Boolean isOverLimit();

    Boolean isOverLimitWarningActive();

    Boolean isSpeedLimitVisible();

    Boolean isDismissable();

    d_2 getBinding();

    View.OnAttachStateChangeListener getAttachListener();

    dk getVisibleVisibility();

    dk getHiddenVisibility();

    Boolean isAnimated();

    @f.a.a_2
    Ue3LoggingParams buildUe3Params();

    View.OnFocusChangeListener getFocusListener();

}
