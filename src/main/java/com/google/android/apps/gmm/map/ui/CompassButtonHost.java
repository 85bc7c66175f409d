/*
 * Contract for a compass button view: it is attached to a map camera and task runner, styled with
 * drawable ids and night mode, and switched between display and visibility modes, optionally with
 * animation.
 */
package com.google.android.apps.gmm.map.ui;

import android.view.View;

import annotations.nullness.Nullable;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;

public interface CompassButtonHost {
    void attachMap(MapCamera mapCamera, MapTaskRunner mapTaskRunner);

    boolean isCompassEnabled();

    void refresh();

    void setBackgroundDrawableId(int i);

    void setDisplayMode(int i);

    void setIsNightMode(boolean isNightMode);

    void setNeedleDrawableId(int i);

    void setNorthDrawableId(int i);

    void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    void setVisibilityMode(int i);

    void setVisibilityMode(int i, boolean animate);
}
