/*
 * Drawable value that builds its drawable from either the day or the night DrawableValue. It makes
 * that choice on every createDrawable call by asking the night-mode manager in the global
 * component factory, and the null checks in the constructor ensure both choices exist.
 */
package com.google.android.apps.gmm.base.views.daynight;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class DayNightDrawable extends com.google.android.libraries.curvular.drawable.ag {
    public final DrawableValue dayDrawable;
    public final DrawableValue nightDrawable;
    public DayNightDrawable(DrawableValue dayDrawable, DrawableValue nightDrawable) {
        super(new Object[]{dayDrawable, nightDrawable});
        if (dayDrawable == null) {
            throw new NullPointerException();
        }
        this.dayDrawable = dayDrawable;
        if (nightDrawable == null) {
            throw new NullPointerException();
        }
        this.nightDrawable = nightDrawable;
    }
    @Override
    public final Drawable createDrawable(Context context) {
        // A missing HasNightModeManager component makes this throw NullPointerException.
        // Otherwise, when isNight() is true the result is nightDrawable.createDrawable(context);
        // when false it comes from dayDrawable.
        HasNightModeManager hasNightModeManager = ComponentFactoryHolder.componentFactory.get(HasNightModeManager.class);
        if (hasNightModeManager == null) {
            throw new NullPointerException();
        }
        return (hasNightModeManager.getNightModeManager().isNight() ?
                nightDrawable : dayDrawable).createDrawable(context);
    }
    @Override
    public final boolean hasVariableContent() {
        return true;
    }
}
