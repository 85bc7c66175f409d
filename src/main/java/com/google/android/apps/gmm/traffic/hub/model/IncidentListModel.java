package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;

import java.util.List;

/**
 * Common interface for the traffic inspection summary view and incident details page.
 */
public interface IncidentListModel extends ViewHolderItem {

	/**
	 * Selected incident cards.
	 */
	List<IncidentCardModel> getIncidents();

	/**
	 * Index into the list of incidents, "getIncidents()", identifying the selected one.
	 */
	Integer getSelectedIndex();

	/**
	 * Page selection listener for the incident views.
	 */
	PageSelectionListener getBanner();

	/**
	 * Ue3LoggingParams for this incident collection.
	 */
	Ue3LoggingParams getLoggingParams();
}
