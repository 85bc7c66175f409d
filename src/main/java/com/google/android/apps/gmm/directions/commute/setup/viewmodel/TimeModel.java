/*
 * Time entry with a start and an end time, an active flag, a selected setter, a callback typed to
 * TimeModel, an accessibility delegate and logging params; ScheduleModel lists these.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import org.b.a.ah;

/** Information about a time that can be interacted with. */
public interface TimeModel extends ViewModel {

    /**
     * Start and end times use two different types from the org.b.a package, ah here and z for the
     * end.
     */
    ah getStartTime();

    org.b.a.z getEndTime();

    Boolean isActive();
    
    /**
     * Takes a boxed Boolean, unlike the primitive setters on TripModel and ScheduleStepModel.
     */
    void setSelected(Boolean selected);

    ViewModelViewCallback<TimeModel> getCallback();

    @f.a.a_2
    View.AccessibilityDelegate getAccessibilityDelegate();

    Ue3LoggingParams getLoggingParams();
}
