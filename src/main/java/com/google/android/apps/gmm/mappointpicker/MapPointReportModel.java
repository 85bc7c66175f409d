/*
 * Supplies the fixed logging parameters for the start and end of the map point report flow. Each
 * call builds new Ue3LoggingParams with only clientLeafVe set. A message is logged when bf.a holds
 * for both serverEi and serverVed and clientLeafVe is null. The params are returned either way, so
 * the caller always gets a non-null object.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class MapPointReportModel extends PointPickerModel {
    MapPointReportModel(MapPointReportFragment mapPointReportFragment, PickerArgs args) {
        super(mapPointReportFragment, args);
    }

    @Override
    public final Ue3LoggingParams getStartAction() {
        aq eventCode = aq.XA;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // With clientLeafVe assigned just above, this branch runs only if the constant is null.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getEndAction() {
        // The end action mirrors getStartAction and differs only in the aq constant used.
        aq eventCode = aq.XB;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
