/*
 * Applies a Boolean bound under ViewPropertyKey ordinal 5 to a ButtonBarLayout's stacked field and
 * declines every other token.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

import javax.inject.Inject;

public final class ButtonBarStackingHandler implements ec {
    @Inject
    public ButtonBarStackingHandler() {
    }

    @Override
    public final boolean a(dz token, Object value, cy<?> viewProperties) {
        View view = viewProperties.g;
        if (token instanceof ViewPropertyKey) {
            // Ordinal 5 returns true once the view and value types match, even when the value is
            // unchanged. Any other token or type mismatch returns false.
            switch (((ViewPropertyKey) token).ordinal()) {
                case 5:
                    if (!(view instanceof ButtonBarLayout) || !(value instanceof Boolean)) {
                        break;
                    }
                    ButtonBarLayout buttonBar = (ButtonBarLayout) view;
                    boolean newStacked = ((Boolean) value).booleanValue();
                    if (buttonBar.stacked != newStacked) {
                        buttonBar.stacked = newStacked;
                        // onMeasure only returns to a row while the flag is on, so turning it off
                        // on a vertical bar restores the row here. requestLayout then triggers a
                        // fresh measure.
                        if (!buttonBar.stacked && buttonBar.getOrientation() == 1) {
                            buttonBar.setStacked(false);
                        }
                        buttonBar.requestLayout();
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public final boolean a(dz token, cy<?> viewProperties) {
        // This overload accepts no token.
        return false;
    }
}
