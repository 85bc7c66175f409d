/*
 * Implements LoggingDelegate by turning shared logging data into UE3 logging parameters and
 * event-log ids. createLoggingId copies the set fields of a LoggingParams into a Ue3LoggingParams
 * builder. It then logs a user action built from the interaction type and optional directional
 * movement, and returns the id the EventLogger gives back. getLoggingId reads params already
 * attached to a view and looks up their id, while applyLoggingTag hands a view to
 * LoggingTagApplier along with the event logger and preference store. Both collaborators are
 * injected once and only read afterwards.
 */
package com.google.android.apps.gmm.modules.ue3;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.bindings.LoggingTagApplier;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

public final class Ue3ElementLogger implements LoggingDelegate {
    private final EventLogger ue3Logger;
    /**
     * Only passed on to LoggingTagApplier; no method here reads it directly.
     */
    private final PreferenceStore eventTracker;

    @f.b.a_2
    public Ue3ElementLogger(EventLogger ue3Logger, PreferenceStore eventTracker) {
        this.ue3Logger = ue3Logger;
        this.eventTracker = eventTracker;
    }

    @Override
    public final void applyLoggingTag(View used_view) {
        LoggingTagApplier.apply(used_view, ue3Logger, eventTracker);
    }

    @Override
    @f.a.a_2
    public final String createLoggingId(LoggingParams parentParams, bw interactionType, @f.a.a_2 DirectionalMovement searchLocation) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        aq client_le = parentParams.visualElement;
        // Each optional field is copied only when present, so absent parent values leave the
        // builder's defaults in place.
        if (client_le != null) {
            builder.clientLeafVe = client_le;
        }
        String server_ei = parentParams.sourceName;
        if (server_ei != null) {
            builder.serverEi = server_ei;
        }
        String server_ved = parentParams.sourceId;
        if (server_ved != null) {
            builder.serverVed = server_ved;
        }
        int veIndex = parentParams.position;
        // -1 marks an unset position: a position of 3, for example, becomes setPosition(3) on the
        // visual element params, while -1 sets nothing.
        if (veIndex != -1) {
            builder.visualElementParams.setPosition(veIndex);
        }
        Ue3LoggingParams loggingParams = builder.build();
        // When bf.a holds for both server strings and no client leaf element was set, an error is
        // recorded; execution still continues and the action is logged with these params.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return this.ue3Logger.logUserAction(new UserActionEvent(interactionType, searchLocation), loggingParams);
    }

    @Override
    @f.a.a_2
    public final String getLoggingId(View used_view) {
        EventLogger used_eventLogger = this.ue3Logger;
        Ue3LoggingParams used_params = ActionTagReader.read(used_view);
        // Returns null when the params read from the view are null or match DEFAULT under ba.a;
        // only other params are resolved to an id through the event logger.
        return (!ba.a(used_params, Ue3LoggingParams.DEFAULT) && used_params != null) ? used_eventLogger.idFor(used_params) : null;
    }
}
