/*
 * Handles a tap on the terrain layer button by logging a UE3 event tagged TERRAIN_LAYER_BUTTON and
 * then flipping the terrain layer in the shared LayerSet. The layer is read once to choose the
 * logged leg mode and again to compute the new state, so the logged value shows the state from
 * before the tap.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.ag.br;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

final class TerrainLayerClickListener implements View.OnClickListener {

    private final EventLogger eventLogger;
    private final LayerSet layerController;

    TerrainLayerClickListener(EventLogger eventLogger, LayerSet layerController) {
        this.eventLogger = eventLogger;
        this.layerController = layerController;
    }

    @Override
    public final void onClick(View view) {
        EventLogger logger = this.eventLogger;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.TERRAIN_LAYER_BUTTON;
        RouteLegBuilder routeLegBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        // An enabled terrain layer maps to MODE_DRIVING and a disabled one to MODE_DISABLED; this
        // becomes the RouteLeg payload of the log.
        int i = this.layerController.isLayerEnabled(LayerType.TERRAIN) ? LegMode.MODE_DRIVING : LegMode.MODE_DISABLED;
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        // A zero mode value throws before anything is logged or toggled.
        if (i == 0) {
            throw new NullPointerException();
        } else {
            routeLeg.bitField0 |= 1;
            // The stored field is one less than the constant, and the lowest bit of bitField0
            // marks it as set; a constant of 3 would be stored as 2.
            routeLeg.legMode = i - 1;
            paramsBuilder.logParams = (RouteLeg) routeLegBuilder.L();
            Ue3LoggingParams params = paramsBuilder.build();
            // The warning does not stop the logging or the toggle that follow.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }

            logger.logParams(params);
            LayerSet layerSet = this.layerController;
            // The new state is the negation of a fresh read, so two taps in a row return the layer
            // to where it started.
            layerSet.setTerrainEnabled(!layerSet.isLayerEnabled(LayerType.TERRAIN));
        }
    }
}
