/*
 * Describes a map object: its Locatable, optional logging params and an optional world point. One
 * constructor builds the params from two server strings; the others take the params and the point
 * directly.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;

import javax.annotation.Nullable;

public class MapObjectSpec {
    public final Locatable locatable;
    @Nullable
    public final Ue3LoggingParams loggingParams;
    @Nullable
    public final WorldPoint point;

    public MapObjectSpec(Locatable locatable, String serverEi, String serverVed) {
        // The extra byte argument only selects the private constructor below; on this path point
        // always ends up null.
        this(locatable, serverEi, serverVed, (byte) 0);
    }

    private MapObjectSpec(Locatable locatable, @Nullable String serverEi, @Nullable String serverVed, byte unused) {
        Ue3LoggingParams ue3LoggingParams;
        // When bf.a holds for both strings, no params are built and loggingParams stays null.
        if (bf.a(serverEi) && bf.a(serverVed)) {
            ue3LoggingParams = null;
        } else {
            ParamsBuilder2 params = Ue3LoggingParams.builder();
            params.serverEi = serverEi;
            params.serverVed = serverVed;
            ue3LoggingParams = params.build();
            // Checks the built params again and logs a message if the check fails, but keeps the
            // params anyway.
            if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        this.loggingParams = ue3LoggingParams;
        this.locatable = locatable;
        this.point = null;
    }

    public MapObjectSpec(Locatable locatable, @Nullable Ue3LoggingParams loggingParams) {
        this(locatable, loggingParams, null);
    }

    /**
     * Stores the given params and point as they are, with no check or logging.
     */
    public MapObjectSpec(Locatable locatable, @Nullable Ue3LoggingParams loggingParams, @Nullable WorldPoint point) {
        this.loggingParams = loggingParams;
        this.locatable = locatable;
        this.point = point;
    }
}
