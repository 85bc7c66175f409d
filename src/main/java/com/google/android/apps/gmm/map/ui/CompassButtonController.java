/*
 * Holds the compass button's settings and writes each change through to the CompassButtonView when
 * one is set, so the controller keeps the latest values whether or not a view exists. Drawable ids
 * use -1 for unset, and several setters then call update on the view so it redraws from its new
 * fields. attachMap stores the map references and passes them to the view; refresh refreshes the
 * view and drops them.
 */
package com.google.android.apps.gmm.map.ui;

import android.view.View;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapTaskRunner;

import javax.annotation.Nullable;

/**
 * Controls the compass button.
 */
public final class CompassButtonController implements CompassButtonHost {

    /**
     * Resource id of the drawable used to indicate north.
     */
    public int northDrawableId;
    /**
     * Resource id of the drawable used as the compass needle.
     */
    public int needleDrawableId;
    /**
     * Resource id of the drawable used as background.
     */
    public int backgroundDrawableId;

    public int visibilityMode;

    public boolean visibilityEnabled;


    public int displayMode;

    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Setters write to this view only while it is non-null; assigning the view does not copy
     * earlier settings onto it.
     */
    @Nullable
    public CompassButtonView compassView;

    @Nullable
    public MapCamera mapViewport;

    @Nullable
    public MapTaskRunner mapCamera;

    public boolean nightMode;

    public CompassButtonController() {
        // -1 marks a drawable id as unset.
        this.northDrawableId = -1;
        this.needleDrawableId = -1;
        this.backgroundDrawableId = -1;
        this.visibilityMode = SeriesPoint.DEFAULT_MODE;
        this.visibilityEnabled = true;
        this.displayMode = VisibilityMode.VISIBILITY_NEVER;
    }

    @Override
    public void setOnClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (this.compassView != null) {
            this.compassView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setNorthDrawableId(final int northDrawableId) {
        this.northDrawableId = northDrawableId;
        if (this.compassView != null) {
            this.compassView.northDrawableId = this.northDrawableId;
            // Setting -1 clears the id on the view without calling update.
            if (this.northDrawableId != -1) {
                this.compassView.update();
            }
        }
    }

    @Override
    public void setNeedleDrawableId(final int needleDrawableId) {
        this.needleDrawableId = needleDrawableId;
        if (this.compassView != null) {
            this.compassView.needleDrawableId = this.needleDrawableId;
            if (this.needleDrawableId != -1) {
                this.compassView.update();
            }
        }
    }

    @Override
    public void setBackgroundDrawableId(final int backgroundDrawableId) {
        // Stored only; the view is not told about background changes.
        this.backgroundDrawableId = backgroundDrawableId;
    }

    @Override
    public boolean isCompassEnabled() {
        // With no view attached, the compass counts as enabled.
        return this.compassView != null ? this.compassView.isCompassEnabled() : true;
    }

    @Override
    public void refresh() {
        if (this.compassView != null) {
            this.compassView.refresh();
        }
        // The map references are dropped after the view refreshes, so attachMap must be called
        // again to restore them.
        this.mapViewport = null;
        this.mapCamera = null;
    }

    @Override
    public void attachMap(final MapCamera mapViewport, final MapTaskRunner mapCamera) {
        if (this.compassView != null) {
            this.compassView.attachMap(mapViewport, mapCamera);
        }
        this.mapViewport = mapViewport;
        this.mapCamera = mapCamera;
    }

    @Override
    public void setIsNightMode(final boolean isNightMode) {
        // The view updates only on an actual change, but the controller's field is set either way.
        if (this.compassView != null && this.compassView.nightMode != isNightMode) {
            this.compassView.nightMode = isNightMode;
            this.compassView.update();
        }
        this.nightMode = isNightMode;
    }

    @Override
    public void setVisibilityMode(final int visibilityMode, final boolean isEnabled) {
        this.visibilityMode = visibilityMode;
        this.visibilityEnabled = isEnabled;

        if (this.compassView != null) {
            // Both values are copied and the view always updates, even when nothing changed.
            this.compassView.visibilityMode = this.visibilityMode;
            this.compassView.visibilityEnabled = isEnabled;
            this.compassView.update();
        }
    }

    @Override
    public void setVisibilityMode(final int visibilityMode) {
        // The one-argument form always enables visibility.
        this.setVisibilityMode(visibilityMode, true);
    }

    @Override
    public void setDisplayMode(final int displayMode) {
        this.displayMode = displayMode;
        if (this.compassView != null) {
            this.compassView.displayMode = this.displayMode;
            this.compassView.update();
        }
    }

}
