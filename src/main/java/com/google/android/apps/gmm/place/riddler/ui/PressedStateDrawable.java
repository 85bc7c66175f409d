/*
 * Builds a two-entry StateListDrawable from two other drawable factories, creating fresh drawables
 * from both on each createDrawable call.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

final class PressedStateDrawable extends com.google.android.libraries.curvular.drawable.DrawableFactory {
    private final com.google.android.libraries.curvular.drawable.DrawableFactory normalDrawable;
    private final com.google.android.libraries.curvular.drawable.DrawableFactory pressedDrawable;

    PressedStateDrawable(Object[] args, com.google.android.libraries.curvular.drawable.DrawableFactory normal, com.google.android.libraries.curvular.drawable.DrawableFactory pressed) {
        super(args);
        this.normalDrawable = normal;
        this.pressedDrawable = pressed;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first entry whose state set matches, so this specific state
        // set must be added before the wildcard entry, which matches every state.
        stateListDrawable.addState(new int[]{16842919}, this.normalDrawable.createDrawable(context));
        Drawable createDrawable = this.pressedDrawable.createDrawable(context);
        // The second factory's drawable is dimmed by a fixed alpha before it becomes the fallback
        // for all other states.
        createDrawable.setAlpha(138);
        stateListDrawable.addState(StateSet.WILD_CARD, createDrawable);
        return stateListDrawable;
    }
}
