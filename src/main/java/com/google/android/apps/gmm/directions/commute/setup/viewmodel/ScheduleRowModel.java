package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import java.util.List;

/** Information about a row of days to select/deselect in the schedule. */
public interface ScheduleRowModel extends ViewModel {

    /**
     * Returns the header label for this row.
     */
    @f.a.a_2
    String getLabel();

    /** Returns the badges to show in this row. */
    List<DirectionsBadgeModel> getBadges();

    /**
     * Selection is read here, while setActive sets a separate state with no matching getter.
     */
    Boolean getSelected();

    void setActive(boolean active);

    /**
     * setCount and getCount form a pair; the argument counts active days.
     */
    void setCount(int daysActive);

    int getCount();

    ViewModelViewCallback<ScheduleRowModel> getCallback();

    Ue3LoggingParams getLoggingParams();

    @f.a.a_2
    CharSequence getAccessibilityText();

    @f.a.a_2
    String getSubtitle();
}
