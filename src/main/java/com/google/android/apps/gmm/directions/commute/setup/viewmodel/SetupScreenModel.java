package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.proto.SizeMessage;

import java.util.List;

/** Information about the Commute Setup steps to choose a time and days of the week. */
public interface SetupScreenModel extends ExpandableSection, CommuteSetupFooterModel {

    Boolean isEditable();

    Boolean isSaveEnabled();

    List<ScheduleStepModel> getSteps();

    /**
     * Updates the step for one day with an enabled flag and two sizes.
     */
    void setStepState(DayOfWeek dayOfWeek, Boolean enabled, SizeMessage height, SizeMessage adjustedHeight);

    DefaultInstanceHolder getHolder();

    Ue3LoggingParams getLoggingParams();

    Ue3LoggingParams getImpressionParams();
}
