/*
 * Base contract for setup pages such as ActionsModel, CardsModel, ExpandableSection and
 * TransitStepsModel: it gives visibility, primary, secondary and tertiary enable flags, logging
 * params and holders for the primary and secondary actions, and the page's ScheduleData.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleData;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Information about a single page of the commute setup flow. */
public interface CommuteSetupFooterModel extends ViewHolderItem {
	
	Boolean isVisible();
	
	Boolean isPrimaryEnabled();
	
	Boolean isSecondaryEnabled();
	
	/**
	 * A tertiary enable flag exists, but this interface declares no tertiary logging params or
	 * holder.
	 */
	Boolean isTertiaryEnabled();
	
	Ue3LoggingParams getPrimaryParams();
	
	Ue3LoggingParams getSecondaryParams();

	DefaultInstanceHolder getPrimaryHolder();
	
	DefaultInstanceHolder getSecondaryHolder();
	
	ScheduleData getScheduleData();
}
