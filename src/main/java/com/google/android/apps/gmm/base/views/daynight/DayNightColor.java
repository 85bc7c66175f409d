/*
 * Color value holding a day color and a night color, choosing one each time it is resolved by
 * asking the night-mode manager registered in the global component factory. Color,
 * color-state-list and drawable resolution all follow the same lookup-then-delegate path, so the
 * choice follows the mode at resolve time, not at construction.
 */
package com.google.android.apps.gmm.base.views.daynight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public final class DayNightColor extends com.google.android.libraries.curvular.j.v {
    public final ColorValue2 dayColor;
    public final ColorValue2 nightColor;
    public DayNightColor(ColorValue2 dayColor, ColorValue2 nightColor) {
        // Both colors go to the superclass as its argument array first. The checks below then
        // reject a null color with NullPointerException, so a built instance always holds two
        // non-null colors.
        super(new Object[] { dayColor, nightColor });
        if (dayColor == null) {
            throw new NullPointerException();
        }
        this.dayColor = dayColor;
        if (nightColor == null) {
            throw new NullPointerException();
        }
        this.nightColor = nightColor;
    }
    @Override
    public final int resolveColor(Context context) {
        // If no HasNightModeManager component is registered, this throws NullPointerException
        // instead of falling back to the day color. For example, when isNight() is true, the
        // result is nightColor.resolveColor(context).
        HasNightModeManager hasNightModeManager = ComponentFactoryHolder.componentFactory.get(HasNightModeManager.class);
        if (hasNightModeManager == null) {
            throw new NullPointerException();
        }
        return (hasNightModeManager.getNightModeManager().isNight() ? nightColor : dayColor).resolveColor(context);
    }
    @Override
    public final ColorStateList resolveColorStateList(Context context) {
        HasNightModeManager hasNightModeManager = ComponentFactoryHolder.componentFactory.get(HasNightModeManager.class);
        if (hasNightModeManager == null) {
            throw new NullPointerException();
        }
        return (hasNightModeManager.getNightModeManager().isNight() ? nightColor : dayColor).resolveColorStateList(context);
    }
    @Override
    public final Drawable createDrawable(Context context) {
        HasNightModeManager hasNightModeManager = ComponentFactoryHolder.componentFactory.get(HasNightModeManager.class);
        if (hasNightModeManager == null) {
            throw new NullPointerException();
        }
        return (hasNightModeManager.getNightModeManager().isNight() ? nightColor : dayColor).createDrawable(context);
    }
    @Override
    public final boolean hasVariableContent() {
        return true;
    }
}
