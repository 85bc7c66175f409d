package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for an item in a {@link SuggestionListModel}.
 */
public interface ItemModel extends di {

	/**
	 * A string label displayed in the item.
	 */
	String getLabel();

	/**
	 * Whether the item is checked.
	 */
	Boolean isChecked();

	/**
	 * A description of the action executed when the item is clicked.
	 */
	dk getAction();

	@f.a.a_2 Ue3LoggingParams getLoggingData();
}
