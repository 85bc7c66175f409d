/*
 * Logs a tap on the calendar toggle button and then asks the presenter to flip the calendar. The
 * logged params carry the button's event code plus a route-leg record whose mode encodes the
 * calendar state at the moment of the tap.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.view.View;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

/**
 * A click listener for the calendar toggle action.
 */
final class CalendarToggleClickListener implements View.OnClickListener {

    private final DayDetailsAppBarPresenter presenter;

    CalendarToggleClickListener(DayDetailsAppBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        EventLogger veManager = presenter.veManager;
        UserActionEvent event = new UserActionEvent(bw.TAP);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.CALENDAR_TOGGLE_BUTTON;
        RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        int mode;
        // Open maps to MODE_DRIVING and closed to MODE_TRANSIT; the flag is read before
        // toggleCalendar runs, so the log records the state the user is leaving.
        if (Boolean.valueOf(presenter.calendarExpanded)) {
            mode = LegMode.MODE_DRIVING;
        } else {
            mode = LegMode.MODE_TRANSIT;
        }
        legBuilder.G();
        RouteLeg leg = (RouteLeg) legBuilder.b_3;
        if (mode == 0) {
            throw new NullPointerException();
        }
        leg.presenceBits |= 1;
        // The leg stores the chosen constant minus one, and the lowest presence bit marks the mode
        // as set.
        int storedMode = mode - 1;
        if (mode == 0) {
            throw null;
        }
        leg.mode = storedMode;
        paramsBuilder.clientData = (RouteLeg) legBuilder.L();
        Ue3LoggingParams params = paramsBuilder.build();
        // This check only logs; the params are sent either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        veManager.logUserAction(event, params);
        presenter.toggleCalendar();
    }
}
