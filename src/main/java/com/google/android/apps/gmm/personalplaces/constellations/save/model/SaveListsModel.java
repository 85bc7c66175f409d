package com.google.android.apps.gmm.personalplaces.constellations.save.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** View model of the lists that a place can be saved to. */
public interface SaveListsModel extends ViewModel {

	void refresh();

	Ue3LoggingParams getMapOptions();

	/**
	 * Each item's getPlace is null only for the starred places list.
	 */
	List<SaveListItemModel> getLists();
	
	List<SaveListItemModel> getSelectedLists();

	dk getDoneAction();

	Boolean isChecked();
}
