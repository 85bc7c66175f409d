/*
 * Copies server logging identifiers from tile details into UE3 logging params, then builds the
 * params and logs a message when none of the identifying fields is set.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.maps.proto.TileDetails;

public final class Ue3ParamsBuilder {
    public static ParamsBuilder2 applyUe3Fields(ParamsBuilder2 ue3Params, TileDetails tileDetails) {
        int flags = tileDetails.flags;
        // Each field is copied only when its flag bit is set; the two checks are independent, so
        // either, both or neither may be applied.
        if((flags & 0x2000) == 8192) {
            ue3Params.serverVed = tileDetails.etag;
        } if((flags & 0x1000) == 4096) {
            ue3Params.serverEi = tileDetails.language;
        }
        return ue3Params;
    }

    public static Ue3LoggingParams buildUe3Params(TileDetails tileDetails) {
        Ue3LoggingParams params = applyUe3Fields(Ue3LoggingParams.builder(), tileDetails).build();
        if(Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
