package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * A model interface for a list of suggestion items.
 */
public interface SuggestionListModel extends di {
	@f.a.a_2
	Ue3LoggingParams getLoggingData();

	Float getRatio();

	/**
	 * The items of the list.
	 */
	List<ItemModel> getItemList();
}
