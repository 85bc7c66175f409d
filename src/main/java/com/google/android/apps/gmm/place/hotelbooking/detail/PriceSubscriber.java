/*
 * View model whose constructor only checks its inputs. It builds UE3 logging params with a leaf
 * event code and the pair index as ordinal, and logs if they look invalid. It then requires the
 * attribution list to have at least one badge.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.lodging.amenity.AttributionList;

public final class PriceSubscriber implements ViewModel {
    public PriceSubscriber(AttributionList attribution, int pairIndex) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.MR;
        builder.ordinal.set(pairIndex);
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        if (attribution.badges.isEmpty()) {
            // An empty badge list makes construction fail here.
            throw new IllegalArgumentException();
        }
        attribution.badges.get(0);
    }
}
