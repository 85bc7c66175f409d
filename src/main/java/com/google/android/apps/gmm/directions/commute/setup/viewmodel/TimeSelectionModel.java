/*
 * Pairs a start and an end ScheduleModel for one DayOfWeek, with an enabled flag, start and end
 * sizes, logging and impression params, and one callback for each side.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.proto.SizeMessage;

/** Information about selecting start and end times. */
public interface TimeSelectionModel extends ViewModel {

    /**
     * Returns the start times model.
     */
    ScheduleModel getStartSchedule();

    /**
     * Returns the end times model.
     */
    ScheduleModel getEndSchedule();

    Boolean isEnabled();

    DayOfWeek getDayOfWeek();

    /**
     * Sizes use the same SizeMessage type as ScheduleStepModel's start and end sizes.
     */
    SizeMessage getEndSize();

    SizeMessage getStartSize();

    Ue3LoggingParams getLoggingParams();

    Ue3LoggingParams getImpressionParams();

    /**
     * The start and end sides each have their own callback, both typed to TimeSelectionModel.
     */
    ViewModelViewCallback<TimeSelectionModel> getStartCallback();

    ViewModelViewCallback<TimeSelectionModel> getEndCallback();
}
