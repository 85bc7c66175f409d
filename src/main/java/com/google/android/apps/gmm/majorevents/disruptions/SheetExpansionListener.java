/*
 * Logs a drag user action each time the disruption sheet is seen in a new expansion state. On each
 * visibility callback it reads the current expansion from the fragment's sheetView2. When the
 * sheet is visible and that state differs from the last one logged, it builds a SheetExpansion
 * proto with both states. It attaches the proto to UE3 logging params and records the action
 * through the fragment's uiEventLogger.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.client.proto.ExpansionState;
import com.google.common.logging.client.proto.LogParams;
import com.google.common.logging.client.proto.LogParamsBuilder;
import com.google.common.logging.client.proto.SheetExpansion;
import com.google.common.logging.client.proto.SheetExpansionBuilder;
import com.google.common.logging.directions.bw;
import com.google.maps.fuel.SearchResult2;

final class SheetExpansionListener implements HomePanelListener {
    private final MajorEventsFragment fragment;
    /**
     * Last state that was logged; it starts at UNKNOWN_EXPANSION, so the first visible callback
     * with any other state is logged.
     */
    private ExpansionState lastExpansion;

    SheetExpansionListener(MajorEventsFragment fragment) {
        this.fragment = fragment;
        this.lastExpansion = ExpansionState.UNKNOWN_EXPANSION;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        ExpansionState expansion = SheetPositionUtil.getExpansionState(fragment.sheetView2);
        // Hidden callbacks neither log nor update lastExpansion, so a change seen while hidden is
        // logged on the next visible call.
        if (visible && this.lastExpansion != expansion) {
            SheetExpansionBuilder builder = (SheetExpansionBuilder) (bl) SheetExpansion.DEFAULT_INSTANCE.a(br.e, null);
            ExpansionState previous = this.lastExpansion;
            builder.G();
            SheetExpansion proto = (SheetExpansion) builder.b_3;
            if (previous == null) {
                throw new NullPointerException();
            }
            // previousExpansion sets flag value 2 and currentExpansion flag value 1 in bitField0;
            // both store the enum's number.
            proto.bitField0 |= 2;
            proto.previousExpansion = previous.number;
            builder.G();
            SheetExpansion proto1 = (SheetExpansion) builder.b_3;
            if (expansion == null) {
                throw new NullPointerException();
            }
            proto1.bitField0 |= 1;
            proto1.currentExpansion = expansion.number;
            SheetExpansion expansionProto = (SheetExpansion) (bk) builder.L();
            ParamsBuilder2 params = Ue3LoggingParams.builder();
            params.clientLeafVe = EventCode.DISRUPTION_SHEET;
            LogParamsBuilder logParamsBuilder = params.logParams;
            logParamsBuilder.G();
            LogParams logParamsProto = (LogParams) logParamsBuilder.b_3;
            if (expansionProto == null) {
                throw new NullPointerException();
            }
            logParamsProto.sheetExpansion = expansionProto;
            logParamsProto.bitField0 = (logParamsProto.bitField0 | 0x80);
            // serverVed is taken from the origin's title only when flag value 1 of the origin's
            // bitField0 is set; a missing origin is treated as the default instance.
            SearchResult2 origin = fragment.majorEvent.eventProto.origin;
            if (((origin == null ? SearchResult2.DEFAULT_INSTANCE : origin).bitField0 & 1) != 0) {
                SearchResult2 origin2 = fragment.majorEvent.eventProto.origin;
                params.serverVed = (origin2 == null ? SearchResult2.DEFAULT_INSTANCE : origin2).title;
            }
            EventLogger eventLogger = fragment.uiEventLogger;
            UserActionEvent action = new UserActionEvent(bw.DRAG);
            Ue3LoggingParams logParams = params.build();
            // An invalid combination is only reported as an error, never thrown, and the action is
            // still logged.
            if (Strings.isNullOrEmpty(logParams.serverEi)) {
                if (Strings.isNullOrEmpty(logParams.serverVed)) {
                    if (logParams.clientLeafVe == null) {
                        com.google.android.apps.gmm.shared.util.Logger.logError("Attempted to build invalid UE3 params.");
                    }
                }
            }
            eventLogger.logUserAction(action, logParams);
            // Updated only after logging, so repeated callbacks in the same state produce a single
            // entry.
            this.lastExpansion = expansion;
        }
    }

    @Override
    public final void onSizeChanged(int size) {
    }
}
