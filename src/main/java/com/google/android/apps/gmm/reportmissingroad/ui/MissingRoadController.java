/*
 * Holds the state of the polyline step of a missing-road report: the report's point list, the
 * addPointEnabled and nextEnabled flags, the add and remove button models, and the satellite layer
 * toggle. The button models and the runnables in this package write to these fields and then call
 * refresh, which re-tints both buttons before passing the controller to CurvularViews.unbind.
 * getHeader builds a toolbar whose back action goes to PolylineCancelClickListener and whose Next
 * action goes to PolylineNextClickListener. Both listeners log through buildUeParams, which
 * records the number of points and the rounded distance from the overlay's current point to the
 * last stored one.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.layers.LayerToggleModel;
import com.google.android.apps.gmm.layers.SatelliteLayerToggleModel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportHeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.ClientVeMetadata;
import com.google.common.logging.ClientVeMetadataBuilder;
import com.google.common.logging.EventCode;
import com.google.common.logging.MissingRoadVeDetails;
import com.google.common.logging.MissingRoadVeDetailsBuilder;

import java.util.List;

public final class MissingRoadController implements ReportFormModel, ReportHeaderModel {
    public final ReportStepController callbacks;
    public final MissingRoadReport missingRoadState;

    @Override
    public com.google.android.apps.gmm.base.cardmodel.ItemStyle getLeftButton() {
        // The left slot holds the remove-point button and the right slot holds the add-point
        // button.
        return this.doneButton;
    }

    @Override
    public com.google.android.apps.gmm.base.cardmodel.ItemStyle getRightButton() {
        return this.addPointButton;
    }

    public final ExecutorProvider executor;
    public final CrosshairPicker pointPicker;
    public final TooltipManager tooltipManager;
    @f.a.a_2
    public com.google.android.apps.gmm.base.views.tooltip.TooltipController tooltip;
    public final android.support.v4.app.s activity;
    public final LayerToggleModel polylineLayer;
    public final MissingRoadOverlay mapController;
    /**
     * Starts true, is cleared by AddPointButtonModel after each added point, and is set again by
     * UpdateLastPointRunnable.
     */
    public boolean addPointEnabled = true;
    public final AddPointButtonModel addPointButton;
    public final ToastManager toaster;
    public final RemovePointButtonModel doneButton;
    /**
     * Returned by isVisible; it starts true.
     */
    public boolean nextEnabled = true;
    public final EventLogger logger;
    /**
     * Calls refresh when run, so a refresh can be handed around as a Runnable.
     */
    public final Runnable refreshRunnable;

    public MissingRoadController(
            MissingRoadReport missingRoadState,
            ReportStepController callbacks,
            MissingRoadOverlay mapController,
            android.support.v4.app.s activity,
            CrosshairPicker pointPicker,
            DefaultBase defaults,
            ExecutorProvider executor,
            TooltipManager tooltipManager,
            ToastManager toaster,
            EventLogger logger,
            LayersController layersController) {
        this.refreshRunnable = new RefreshRunnable(this);
        this.missingRoadState = missingRoadState;
        this.callbacks = callbacks;
        this.mapController = mapController;
        this.activity = activity;
        this.pointPicker = pointPicker;
        this.executor = executor;
        this.tooltipManager = tooltipManager;
        this.toaster = toaster;
        this.logger = logger;
        // The button models are built only after activity and the other fields are assigned,
        // because AddPointButtonModel's constructor reads controller.activity.
        this.addPointButton = new AddPointButtonModel(this);
        this.doneButton = new RemovePointButtonModel(this);
        // Gives the remove button its starting tint: blue on white when its isDivided is true,
        // grey on light blue-grey otherwise. updateIcon runs only when the style actually changes.
        FabButtonBase divider = this.doneButton;
        com.google.android.apps.gmm.base.cardmodel.TintStyle tintStyle = !divider.isDivided()
            ? com.google.android.apps.gmm.base.cardmodel.TintStyle.GREY_ON_LIGHT_BLUE_GREY
            : com.google.android.apps.gmm.base.cardmodel.TintStyle.BLUE_ON_WHITE;
        if (tintStyle != divider.colorScheme) {
            divider.colorScheme = tintStyle;
            divider.updateIcon();
        }
        // Satellite layer toggle over the layers controller's layer set, exposed through getIcon.
        this.polylineLayer = new SatelliteLayerToggleModel(layersController.getLayerSet());
    }

    @Override
    public Boolean isVisible() {
        return this.nextEnabled;
    }

    @Override
    public CharSequence getTitle() {
        return this.activity.getString(R.string.RMI_NOT_SUPPORTED);
    }

    @Override
    public CharSequence getSubtitle() {
        return this.activity.getText(R.string.MISSING_ROAD_ADD_POINT_BUTTON_LABEL);
    }

    @Override
    public com.google.android.apps.gmm.base.views.header.ToolbarConfig getHeader() {
        ToolbarBuilder b = new ToolbarBuilder();
        b.title = this.activity.getString(R.string.MISSING_ROAD_POLYLINE_TITLE);
        // Sets the toolbar's maxWidth and minHeight fields to 2 and hides it through the visible
        // flag.
        b.maxWidth = 2;
        b.subtitle = this.activity.getString(R.string.MISSING_ROAD_POLYLINE_SUBTITLE);
        b.minHeight = 2;
        b.visible = false;
        // The back arrow logs a BACK event and returns to the selection-start step through
        // PolylineCancelClickListener.
        b.navigationClickListener = new PolylineCancelClickListener(this);
        ActionButtonBuilder builder = new ActionButtonBuilder();
        builder.index = 1;
        builder.title = this.activity.getString(R.string.NEXT);
        // Next shows only when there are two or more points. For example, one point hides it and
        // two points show it. The header is rebuilt on each call, so it follows the current count.
        builder.visible = en.a(this.missingRoadState.points).size() > 1;
        builder.onClick = new PolylineNextClickListener(this);
        ActionButtonModel actionButtonModel = new ActionButtonModel(builder);
        b.actionButtons.add(actionButtonModel);
        return new ToolbarConfig(b);
    }

    @Override
    public CharSequence getHint() {
        return this.activity.getText(R.string.MISSING_ROAD_REMOVE_POINT_BUTTON_LABEL);
    }

    @Override
    public LayerToggleModel getIcon() {
        return this.polylineLayer;
    }

    /**
     * Builds UE3 logging params for the given client VE and attaches missing-road details: the
     * point count and the distance from the overlay's current point to the last stored point.
     */
    final Ue3LoggingParams buildUeParams(EventCode clientVe) {
        LatLng2 point = this.mapController.getCurrentPoint();
        List<LatLng2> points = en.a(this.missingRoadState.points);
        // The distance stays 0 when the overlay has no current point or when no points are stored.
        int distance = 0;
        if (point != null) {
            if (!points.isEmpty()) {
                double dist = GeoMath.distanceBetween(point, points.get(points.size() - 1));
                // Rounded to the nearest int before storing. For example, 12.6 becomes 13 and 12.4
                // becomes 12.
                distance = (int) Math.round(dist);
            }
        }
        ParamsBuilder2 builder = new ParamsBuilder2();
        builder.clientLeafVe = clientVe;
        ClientVeMetadataBuilder veBuilder = (ClientVeMetadataBuilder) ((bl) ClientVeMetadata.defaultInstance.a(br.e, null));
        MissingRoadVeDetailsBuilder rmrBuilder = (MissingRoadVeDetailsBuilder) ((bl) MissingRoadVeDetails.defaultInstance.a(br.e, null));
        rmrBuilder.G();
        MissingRoadVeDetails message = (MissingRoadVeDetails) rmrBuilder.b_3;
        // Each presence bit is set alongside its field: 2 for lastPointDistance, 1 for pointCount,
        // and 64 below for missingRoadDetails on the metadata.
        message.presenceBits |= 2;
        message.lastPointDistance = distance;
        int size = points.size();
        rmrBuilder.G();
        MissingRoadVeDetails message2 = (MissingRoadVeDetails) rmrBuilder.b_3;
        message2.presenceBits |= 1;
        message2.pointCount = size;
        veBuilder.G();
        ClientVeMetadata message3 = (ClientVeMetadata) veBuilder.b_3;
        message3.missingRoadDetails = (MissingRoadVeDetails) ((bk) rmrBuilder.L());
        message3.presenceBits |= 64;
        ClientVeMetadata rmrExtension = (ClientVeMetadata) ((bk) veBuilder.L());
        // When the built metadata is null, the visual element params are set to null and no proto
        // is wrapped.
        com.google.android.apps.gmm.shared.util.proto.SerializableProto veProto = rmrExtension != null ? new com.google.android.apps.gmm.shared.util.proto.SerializableProto(rmrExtension) : null;
        builder.visualElementParams.set(veProto);
        Ue3LoggingParams result = builder.build();
        // Only logs; the params are returned even when this check fails.
        if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return result;
    }

    /**
     * Applies the current flags to both buttons. The add button is white on blue while adding is
     * enabled and grey otherwise, and the remove button follows its isDivided as in the
     * constructor. The tints are set before the controller is passed to CurvularViews.unbind.
     */
    final void refresh() {
        AddPointButtonModel addbutton = this.addPointButton;
        com.google.android.apps.gmm.base.cardmodel.TintStyle tintStyle = addbutton.controller.addPointEnabled
            ? com.google.android.apps.gmm.base.cardmodel.TintStyle.WHITE_ON_BLUE
            : com.google.android.apps.gmm.base.cardmodel.TintStyle.GREY_ON_LIGHT_BLUE_GREY;
        if (tintStyle != addbutton.colorScheme) {
            addbutton.colorScheme = tintStyle;
            addbutton.updateIcon();
        }
        FabButtonBase staticButton = this.doneButton;
        com.google.android.apps.gmm.base.cardmodel.TintStyle tint = !staticButton.isDivided()
            ? com.google.android.apps.gmm.base.cardmodel.TintStyle.GREY_ON_LIGHT_BLUE_GREY
            : com.google.android.apps.gmm.base.cardmodel.TintStyle.BLUE_ON_WHITE;
        if (tint != staticButton.colorScheme) {
            staticButton.colorScheme = tint;
            staticButton.updateIcon();
        }
        CurvularViews.unbind(this);
    }
}
