/*
 * Row for one trip on a given DayOfWeek from an origin to a destination, with an active flag, a
 * selected setter, a callback typed to TripModel and logging params; ExpandableSection lists
 * these.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.entity.DayOfWeek;

/** Information about a Trip row which may or may not be active. */
public interface TripModel extends ViewModel {
    @f.a.a_2 ViewModelViewCallback<TripModel> getCallback();
    
    /**
     * Selection is set here, while isActive is a separate state that is only read.
     */
    void setSelected(boolean selected);

    Ue3LoggingParams getLoggingParams();

    DayOfWeek getDay();

    String getOrigin();

    String getDestination();

    Boolean isActive();
}
