package com.google.android.apps.gmm.personalscore.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * getRatings holds the items to show only when visible, so check isVisible before displaying them.
 */
public interface RatingsListModel extends ViewModel {

	/**
	 * The ratings items in this model, if visible.
	 * @return the ratings items in this model
	 */
	List<RatingItemModel> getRatings();

	/**
	 * Whether the ratings section should be visible.
	 * @return whether the ratings model should be visible
	 */
	Boolean isVisible();
}
