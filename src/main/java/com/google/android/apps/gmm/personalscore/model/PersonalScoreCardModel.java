package com.google.android.apps.gmm.personalscore.model;

import com.google.android.apps.gmm.personalscore.ratings.RatingRowModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Card for one match: a rating row plus positive and negative vote actions. isEnabled gates both
 * interaction and display.
 */
public interface PersonalScoreCardModel extends ViewModel {

	/**
	 * The rating row to display.
	 * @return the rating row model
	 */
	RatingRowModel getRatingRow();

	/**
	 * Whether this model is enabled for interaction/view.
	 * @return whether this model is enabled for interaction/view.
	 */
	Boolean isEnabled();

	/**
	 * Called when the user gives a positive vote on the match.
	 * @return the action to be triggered
	 */
	DefaultInstanceHolder getPositiveAction();

	/**
	 * Called when the user gives a negative vote on the match.
	 * @return the action to be triggered
	 */
	DefaultInstanceHolder getNegativeAction();

}
