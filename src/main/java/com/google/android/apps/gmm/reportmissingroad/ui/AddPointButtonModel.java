/*
 * Backs the add-point floating button of the missing-road polyline step, sharing the report's
 * point list and the addPointEnabled flag with MissingRoadController. isDivided reports that flag.
 * Each getColor call while adding is enabled either shows a long max-points toast or appends the
 * crosshair location to the report, updates the map overlay, disables adding and asks the
 * controller to refresh the button tints. UpdateLastPointRunnable turns adding back on later.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

final class AddPointButtonModel extends FabButtonBase {
    /**
     * Owning controller; the button reads and writes its addPointEnabled flag, point list, picker,
     * overlay and toaster.
     */
    public final MissingRoadController controller;

    /**
     * The controller's activity must already be assigned, because the superclass constructor reads
     * it for the button's content description.
     */
    AddPointButtonModel(MissingRoadController controller) {
        super(controller.activity, 1, TintStyle.WHITE_ON_BLUE, AndroidResource.fromResource(R.drawable.ic_qu_add),
            controller.activity.getString(R.string.MISSING_ROAD_ADD_POINT_BUTTON_CONTENT_DESCRIPTION),
            buildAddPointParams(), true, 0);
        this.controller = controller;
    }

    // Logging params for the add-point button; invalid ones are reported but still used.
    private static Ue3LoggingParams buildAddPointParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // This leaf VE is the field the validity check below tests for null.
        builder.clientLeafVe = EventCode.MISSING_ROAD_ADD_POINT;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Boolean isDivided() {
        // True while a new point may be added, so this mirrors the flag that refresh uses to
        // choose the button tint.
        return this.controller.addPointEnabled;
    }

    @Override
    public com.google.android.libraries.curvular.DefaultInstanceHolder getColor() {
        MissingRoadController controller = this.controller;
        if (controller.addPointEnabled) {
            // Cap on stored points: with exactly 100 points the press shows a long toast and adds
            // nothing, while with 99 the crosshair point becomes the hundredth.
            if (en.a(controller.missingRoadState.points).size() >= 100) {
                ToastBuilder t1 = Toast2.builder(controller.toaster);
                ToastDuration duration2 = ToastDuration.LONG;
                if (duration2 != null) {
                    t1.duration = duration2;
                    Object[] objArr = new Object[0];
                    t1.text = t1.context.getString(R.string.MISSING_ROAD_POLYLINE_MAX_POINTS_REACHED, objArr);
                    ToastQueue qs = t1.manager.queue;
                    Toast2 t2 = new Toast2(t1);
                    // The toast is built from the builder's settings and queued on its own
                    // dispatcher, not shown directly.
                    t2.dispatcher.enqueue(t2);
                } else {
                    throw new NullPointerException();
                }
            } else {
                LatLng2 point = controller.pointPicker.getCrosshairLatLng();
                // With no crosshair location nothing is added and adding stays enabled.
                if (point != null) {
                    controller.missingRoadState.points.add(point);
                    controller.mapController.update();
                    // Clearing the flag before refresh makes refresh tint the button grey;
                    // UpdateLastPointRunnable re-enables it once the point moves away from this
                    // new last point.
                    controller.addPointEnabled = false;
                    controller.refresh();
                }
            }
        }
        // Returns the same shared instance whichever branch ran.
        return DefaultInstanceHolder.INSTANCE;
    }
}
