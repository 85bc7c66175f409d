package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.maps.proto.SizeMessage;

import java.util.List;

/** Information about a Schedule. */
public interface ScheduleModel extends ViewModel {

    /**
     * Returns the title for the schedule.
     */
    String getTitle();

    /**
     * Returns the subtitle for the schedule.
     */
    String getSubtitle();

    /**
     * Returns the list of times.
     */
    List<TimeModel> getTimes();
    
    /**
     * A single TimeModel alongside the full list from getTimes.
     */
    TimeModel getTimeModel();

    /**
     * Returns the item animator.
     */
    BindingItemAnimator getItemAnimator();

    /**
     * Size can be set but not read back here.
     */
    void setSize(SizeMessage size);
    
    Boolean isEnabled();

    Ue3LoggingParams getLoggingParams();
}
