package com.google.android.apps.gmm.personalscore.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * One selectable row: title, subtitle and selection flag describe it, and getAction handles taps.
 */
public interface RatingItemModel extends ViewModel {

	/**
	 * The title to display.
	 * @return the title to display
	 */
	String getTitle();

	/**
	 * The subtitle to display.
	 * @return the subtitle to display
	 */
	String getSubtitle();

	/**
	 * The selection state of this item.
	 * @return whether this item is selected
	 */
	Boolean isSelected();

	/**
	 * The callback to invoke when this item is tapped.
	 * @return the click action callback
	 */
	DefaultInstanceHolder getAction();
}
