/*
 * Wraps one TurnIcon as a DrawableValue whose drawable is built by TurnIcons.getIconDrawable,
 * untinted and flipped when the icon is mirrored.
 */
package com.google.android.apps.gmm.directions.icons2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class TurnIconProvider extends DrawableValue {
    private final TurnIcon icon;

    public TurnIconProvider(Object[] args, TurnIcon turnIcon) {
        super(args);
        this.icon = turnIcon;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        return TurnIcons.getIconDrawable(this.icon);
    }
}
