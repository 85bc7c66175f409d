/*
 * Defines a station card's state: refresh recomputes it from a Context, after which the getters
 * return the status text, the icon and whether the icon shows.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

interface StationCardState {
    void refresh(Context context);

    @Nullable
    CharSequence getStatusText();

    boolean isIconVisible();

    @Nullable
    DrawableValue getIcon();
}
