/*
 * View model exposing one ordered list of action items for display; PersonalScoreContent
 * implements it.
 */
package com.google.android.apps.gmm.personalscore.model;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ActionListModel extends ViewModel {

	/**
	 * The action items to display.
	 */
	List<ExtendedItem> getActions();
}
