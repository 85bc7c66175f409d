/*
 * Keeps what a map-based problem dialog needs: the context, the map model, the dialog model, an
 * optional outer click listener, the map overlay and a binder. Its public, mutable fields for the
 * content holder, the dialog and two status flags are shared with DialogButtonListener, which
 * reads contentHolder, listener and externalListener on each click. detachFromMap links the
 * overlay to the map container inside the bound content.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.apps.gmm.reportaproblem.common.form.MapLocationModel;
import com.google.android.apps.gmm.reportaproblem.common.layouts.MapDialogLayout;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;

import javax.annotation.Nullable;

/**
 * A controller for a report-a-problem dialog
 */
public final class ProblemDialogController {
    public final Context context;
    public final MapLocationModel config;
    public final DialogModel listener;
    /**
     * May be null; DialogButtonListener checks for null before forwarding to it.
     */
    @Nullable public final DialogInterface.OnClickListener externalListener;
    private final OverlayController mapOverlay;
    public final Binder2 layoutFactory;
    public boolean isPending;
    public boolean isDismissed;
    /**
     * Null until content is bound. detachFromMap and DialogButtonListener both skip their work
     * while it is null.
     */
    @Nullable public ViewModelHolder<MapLocationModel> contentHolder;
    @Nullable public AlertDialog dialog;

    public ProblemDialogController(
            Context context, MapLocationModel config, DialogModel listener,
            @Nullable DialogInterface.OnClickListener externalListener,
            OverlayController mapOverlay,
            Binder2 layoutFactory, ViewBinder viewBinder) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.externalListener = externalListener;
        this.mapOverlay = mapOverlay;
        this.layoutFactory = layoutFactory;
    }

    // Attaches the map overlay to the map container of the shown content
    public final void detachFromMap() {
        ViewModelHolder<MapLocationModel> contentHolder = this.contentHolder;
        if (contentHolder != null) {
            // Searches the bound content view for the view with the MAP_CONTAINER id, as a
            // MapViewContainer.
            MapViewContainer container = CurvularViews.findViewOfType(
                    contentHolder.properties.view, MapDialogLayout.MAP_CONTAINER, MapViewContainer.class);
            // Does nothing when that container is not present.
            if (container != null) {
                container.attachToMap(mapOverlay);
            }
        }
    }
}
