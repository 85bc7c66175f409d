/*
 * Step row that joins ItemModel's text, icon and callbacks with Pageable's next and previous
 * calls, and adds expansion, enabled and visible flags, a row callback, a selected schedule row
 * and two options.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModelViewCallback;

public interface CommuteSetupDetailStepModel extends ItemModel, Pageable {

    Boolean isStepExpanded();

    Boolean isEnabled();
    
    Boolean isVisible();
    
    @f.a.a_2
    ViewModelViewCallback<ScheduleRowModel> getRowCallback();

    Ue3LoggingParams getStepLoggingParams();
    
    @f.a.a_2
    ScheduleRowModel getSelectedRow();
    
    OptionModel getFirstOption();
    
    OptionModel getSecondOption();
}
