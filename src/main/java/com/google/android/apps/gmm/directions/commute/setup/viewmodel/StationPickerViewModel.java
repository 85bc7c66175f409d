package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/**
 * Step listing ActivityModel entries, with separate holders for the activity list and the empty
 * state, visible and empty flags, and activity logging params.
 */
public interface StationPickerViewModel extends StepModel {

	List<ActivityModel> getActivities();
	
	DefaultInstanceHolder getActivitiesHolder();
	
	DefaultInstanceHolder getEmptyHolder();
	
	Boolean isVisible();

    Boolean isEmpty();

    Ue3LoggingParams getActivitiesLoggingParams();
}
