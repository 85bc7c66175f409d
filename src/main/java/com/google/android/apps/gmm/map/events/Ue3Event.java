/*
 * Wraps UE3 logging params, either given ready-made or built from a single leaf event code.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class Ue3Event {
    public final Ue3LoggingParams params;

    public Ue3Event(Ue3LoggingParams params) {
        this.params = params;
    }

    /**
     * Sets only clientLeafVe. When parent is null and bf.a holds for both server fields, a message
     * is logged, but the built params are still kept.
     */
    public Ue3Event(EventCode parent) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = parent;
        Ue3LoggingParams built = builder.build();
        if (bf.a(built.serverEi) && bf.a(built.serverVed) && built.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.params = built;
    }
}
