/*
 * Group of TabItem entries with one optional group-level Ue3LoggingParams action.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface ItemGroup extends di {
	@f.a.a_2
	Ue3LoggingParams getAction();

	/**
	 * Each TabItem in the list supplies its own click listener and selected state.
	 */
	List<TabItem> getItems();
}
